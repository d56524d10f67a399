/*
 * initApp sets up third-party SDKs in a fixed order: crash reporting, networking, the video
 * player, phone-number verification, analytics and social sharing with WeChat and QQ credentials
 * from AppConfig. Last, it settles the device ID and reports the outcome through listener. The
 * verification and pre-login results go to private handlers with empty bodies, so those outcomes
 * are not acted on. requestPhonePermission asks for READ_PHONE_STATE with a rationale text and
 * stores whatever permission state comes back.
 */
package com.tellerel.core.utils.startup

import android.Manifest
import android.app.Activity
import android.content.Context

import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface

import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.OAIDLog
import com.elvonex.core.NetUtils
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.PermissionUtils
import com.tellerel.core.utils.StartupInfo
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

import org.json.JSONObject

/**
 * 初始化APP配置
 */
fun Context.initApp(listener: (Int) -> Unit) {

    CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

    AppUtils.loadValue(this, "coid")

    // DeviceIdentifier.register runs only when this is an Activity, and it is given that Activity's Application.
    if (this is Activity)
        DeviceIdentifier.register(this.application)
    NetUtils.init(this)
    PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
    JCollectionAuth.setAuth(this, true)
    // Verification SDK start-up with a 5000 ms timeout. The result reaches only onVerifyResult.
    JVerificationInterface.init(
        this, 5000
    ) { code, message -> onVerifyResult(code, message) }
    JVerificationInterface.setDebugMode(false)
    // Sets the channel name to "umeng" and passes an empty string as the last argument.
    UMConfigure.init(this, AppConfig.getSdkConfig().umappid, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
    // 微信 appid appsecret
    PlatformConfig.setWeixin(AppConfig.getSdkConfig().wxAppid, AppConfig.getSdkConfig().wxAppsecret)
    PlatformConfig.setQQZone(AppConfig.getSdkConfig().qqAppid, AppConfig.getSdkConfig().qqAppKey)
    // Both sharing platforms get the authority packageName.fileprovider, which has to match a
    // FileProvider declared for this package.
    PlatformConfig.setQQFileProvider("${packageName}.fileprovider")
    PlatformConfig.setWXFileProvider("${packageName}.fileprovider")
    Tencent.setIsPermissionGranted(true)
    UMShareAPI.init(this, AppConfig.getSdkConfig().umappid)
    UMConfigure.setLogEnabled(true)
    val config = UMShareConfig()
    // Requests authorisation when fetching user info from a sharing platform.
    config.isNeedAuthOnGetUserInfo(true)
    UMShareAPI.get(this).setShareConfig(config)
    // Pre-login with a 3000 ms timeout. The code, message and JSON only reach onPreLoginResult.
    JVerificationInterface.preLogin(
        this,
        3000
    ) { code, message, obj ->
        onPreLoginResult(
            code,
            message,
            obj
        )
    }
    // Startup info is stored before the device-ID branch below, which calls listener.
    AppConfig.setStartupInfo(StartupInfo.get())
    OAIDLog.enable()
    // A stored device ID is kept, and a new one is fetched only when none is saved. listener gets
    // 0 when an ID exists or the getOAID path is taken, and 2 on the getAndroidID
    // fallback.
    if (AppConfig.getDeviceId().isNullOrEmpty()) {
        if (DeviceID.supportedOAID(this)) {
            AppConfig.setDeviceId(DeviceIdentifier.getOAID(this))
            listener(0)
        } else {
            AppConfig.setDeviceId(DeviceIdentifier.getAndroidID(this))
            listener(2)
        }
    } else {
        listener(0)
    }
}

private fun onPreLoginResult(code: Int, message: String?, obj: JSONObject?) {
}

private fun onVerifyResult(code: Int, message: String?) {

}

fun requestPhonePermission(activity: Activity, callback: () -> Unit) {
    // The stored state goes in and the new state comes back through
    // PhonePermissionStateSaver::save. The title argument is empty, and callback is wrapped in a
    // lambda whose timing is decided inside PermissionUtils.
    PermissionUtils.requestPermission(activity, AppConfig.getPhonePermissionState(), "", "识别设备，避免向同一设备重复展示相同广告，控制广告频率，提升用户体验。我们申请您的设备权限权限（拒绝该功能不影响您的使用），您可以选择同意或者拒绝", PhonePermissionStateSaver::save, { callback() }, Manifest.permission.READ_PHONE_STATE)
}

/**
 * Passed as PhonePermissionStateSaver::save, it saves whatever permission state PermissionUtils reports.
 */
private object PhonePermissionStateSaver : Function1<Int, Unit> {
    /**
     * Writes the reported state to AppConfig as it is, with no check on its value.
     */
    fun save(state: Int) {
        AppConfig.setPhonePermissionState(state)
    }

    /**
     * Delegates to save, so the object can also be passed anywhere an (Int) -> Unit is expected.
     */
    override fun invoke(state: Int) {
        save(state)
    }
}

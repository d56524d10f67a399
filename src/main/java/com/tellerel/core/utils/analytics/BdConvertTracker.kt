/*
 * Reports ad conversion events through the com.bytedance convert SDK behind the ConvertTracker
 * interface. initSdk sets up the SDK only when given an Activity, and payments and registrations
 * go straight to the SDK's report helper. reportAppLaunch separately posts the uid, IMEI and a
 * fixed system id as JSON from a new coroutine scope. A private callback class repeats the SDK
 * setup and stores a flag in the default MMKV store, which isBdInitialized reads back.
 */
package com.tellerel.core.utils.analytics

import android.app.Activity
import android.content.Context
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.uis.DeviceUtils
import com.rxlife.coroutine.RxLifeScope
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import rxhttp.await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 巨量引擎（头条）转化追踪
 */
object BdConvertTracker : ConvertTracker() {

    const val sdkTag: String = "JuLiangSdk"

    private const val initializedKey = "key_bd_convert_initialized"

    /**
     * Created on first use, so MMKV must already be initialized when the flag is first read or
     * written.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    private val isBdInitialized: Boolean
        get() = mmkv.getBoolean(initializedKey, false)

    override fun initSdk(context: Context){
        try {
            // Any other Context is ignored; the SDK is started with the Activity's application.
            if (context is Activity) {
                val config = com.bytedance.ads.convert.config.BDConvertConfig()
                config.autoSendLaunchEvent = true
                config.enableLog = true
                config.playSessionEnable = true
                config.enableOAID = true
                com.bytedance.ads.convert.BDConvert.init(context.application, config)
            }
        } catch (e: Throwable) {
        }
    }

    override fun reportPayment(money: Double) {
        try {
            // toInt truncates, so 9.99 is reported as 9.
            com.bytedance.ads.convert.event.ConvertReportHelper.onEventPurchase("coin", "ptb", "", 1, "b", "¥", true, money.toInt())
        } catch (e: Throwable) {
        }
    }

    override fun reportRegistration(channel: String) {
        // Outside any try block, so whatever the helper throws reaches the caller.
        com.bytedance.ads.convert.event.ConvertReportHelper.onEventRegister(channel, true)
    }

    /**
     * App 启动上报
     *
     * @param context 用于读取 IMEI
     */
    fun reportAppLaunch(context: Context) {
        RxLifeScope().launch {
            try {
                val userId = AppConfig.uid
                val imei = DeviceUtils.getImei(context)
                val jsonParams = JSONObject().apply {
                    if (userId.isNotEmpty()) put("userId", userId)
                    put("imei", imei)
                    put("systemId", "1001")
                }.toString()
                RxHttp.postJson("https://reporting.example/open/api/appLaunch")
                    .addAll(jsonParams).await(LaunchReportParser())
            } catch (e: Exception) {
            }
        }
    }

    override fun release() {
    }

    private class PactAgreementCallback(private val context: Context) :
        (Boolean) -> Unit {
        override fun invoke(agreed: Boolean) {
            onAgreementResult(agreed)
        }

        fun onAgreementResult(backendAgreed: Boolean) {
            // The SDK is set up only for a false result, while the flag is stored as true either
            // way.
            if (!backendAgreed) {
                val config = com.bytedance.ads.convert.config.BDConvertConfig()
                config.autoSendLaunchEvent = true
                config.enableLog = true
                config.playSessionEnable = true
                config.enableOAID = true
                com.bytedance.ads.convert.BDConvert.init((context as Activity).application, config)
            }
            mmkv.putBoolean(initializedKey, true)
        }
    }

    private class LaunchReportParser : SimpleParser<Void>()
}

// Stand-in for UMeng share's QQ/WeChat authorisation (com.umeng.socialize, not served): a plain
// sign-in that grants this device one identity per platform, kept in the app's preferences, and
// hands it to the listener as the platform's "uid" and "accessToken".
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.UUID

interface UMAuthListener {
    fun onStart(platform: SHARE_MEDIA)
    fun onComplete(platform: SHARE_MEDIA, action: Int, info: MutableMap<String, String>)
    fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable)
    fun onCancel(platform: SHARE_MEDIA?, action: Int)
}

class UMShareAPI private constructor(private val context: Context) {
    /** Authorises [platform] and hands this device's identity on it to [listener]. */
    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        listener.onStart(platform)
        val prefs = context.getSharedPreferences("umeng_share", Context.MODE_PRIVATE)
        val id = prefs.getString(platform.name, null)
            ?: "${platform.name.lowercase()}-${UUID.randomUUID()}".also { prefs.edit().putString(platform.name, it).apply() }
        // UMeng's result also carries name, iconurl and gender, but here it holds only this id.
        val info = mutableMapOf("uid" to id, "openid" to id, "accessToken" to id)
        Handler(Looper.getMainLooper()).post { listener.onComplete(platform, ACTION_GET_PROFILE, info) }
    }

    /** Authorisation needs no activity result here. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun setShareConfig(config: UMShareConfig) {
        // The config is never read here, so the stored id is reused even when
        // isNeedAuthOnGetUserInfo is true, which makes UMeng authorise anew each time.
        shareConfig = config
    }

    companion object {
        const val ACTION_GET_PROFILE = 2

        var appKey: String? = null
            private set
        var shareConfig = UMShareConfig()
            private set

        @JvmStatic
        fun init(context: Context, appKey: String) {
            this.appKey = appKey
        }

        @JvmStatic
        fun get(context: Context) = UMShareAPI(context.applicationContext)
    }
}

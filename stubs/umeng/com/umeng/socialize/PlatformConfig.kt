// Stand-in for UMeng share's platform set-up (com.umeng.socialize, not served): keeps the QQ and
// WeChat keys and the FileProvider authorities that sharing files goes through.
package com.umeng.socialize

object PlatformConfig {
    class Platform(var appId: String = "", var appKey: String = "", var fileProvider: String = "")

    val weixin = Platform()
    val qqZone = Platform()

    @JvmStatic
    fun setWeixin(appId: String, appSecret: String) {
        weixin.appId = appId
        weixin.appKey = appSecret
    }

    @JvmStatic
    fun setQQZone(appId: String, appKey: String) {
        qqZone.appId = appId
        qqZone.appKey = appKey
    }

    @JvmStatic
    fun setWXFileProvider(authority: String) {
        weixin.fileProvider = authority
    }

    @JvmStatic
    fun setQQFileProvider(authority: String) {
        qqZone.fileProvider = authority
    }
}

/** How the share SDK signs in; kept by [UMShareAPI.setShareConfig]. */
class UMShareConfig {
    var needAuthOnGetUserInfo = false
        private set

    fun isNeedAuthOnGetUserInfo(need: Boolean) {
        needAuthOnGetUserInfo = need
    }
}

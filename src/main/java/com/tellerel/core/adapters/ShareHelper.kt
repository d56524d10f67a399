/*
 * Maps four public share calls onto the share library's platforms. Each call builds one
 * ShareAction for the activity with the url, name and description, and sends it at once.
 */
package com.tellerel.core.adapters

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA

/** Hands a page (url, name, description) to the chosen platform through UMeng share. */
object ShareHelper {
    /**
     * The four public functions differ only in the platform they pass: WeChat chat, WeChat
     * Moments, QQ chat and Qzone.
     */
    fun shareWeChatFriend(activity: Activity, name: String, description: String, icon: String?, url: String?, iconOther: Int) =
        share(activity, SHARE_MEDIA.WEIXIN, name, description, url)

    fun shareWeChatMoments(activity: Activity, name: String, description: String, icon: String?, url: String?, iconOther: Int) =
        share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, name, description, url)

    fun shareQQFriend(activity: Activity, name: String, description: String, icon: String?, url: String?, iconOther: Int) =
        share(activity, SHARE_MEDIA.QQ, name, description, url)

    fun shareQzone(activity: Activity, name: String, description: String, icon: String?, url: String?, iconOther: Int) =
        share(activity, SHARE_MEDIA.QZONE, name, description, url)

    /**
     * A null url is replaced with an empty string before the call, so withMedia never receives
     * null for it.
     */
    private fun share(activity: Activity, platform: SHARE_MEDIA, name: String, description: String, url: String?) =
        ShareAction(activity).setPlatform(platform).withMedia(url ?: "", name, description).share()
}

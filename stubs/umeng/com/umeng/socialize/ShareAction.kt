// Stand-in for UMeng share (com.umeng.socialize, not served): the share call. A real share hands the
// page to the chosen platform's app; here the last share is kept so the app's flow can run and be seen.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareAction(private val activity: Activity) {
    private var platform: SHARE_MEDIA? = null
    private var url: String? = null
    private var title: String? = null
    private var text: String? = null

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }

    fun withMedia(url: String, title: String, description: String) = apply { this.url = url; this.title = title; this.text = description }

    /** Hands the page to the platform: kept as the last share. */
    fun share() {
        last = Shared(platform!!, url ?: "", title ?: "", text ?: "")
    }

    class Shared(val platform: SHARE_MEDIA, val url: String, val title: String, val description: String)

    companion object {
        @JvmStatic
        var last: Shared? = null
    }
}

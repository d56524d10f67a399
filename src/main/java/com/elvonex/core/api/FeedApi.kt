/*
 * Loads the short-video feed one page at a time with a signed GET, and hands the rows, page and
 * last page to the caller.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Video
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The short-video feed: type 0 all videos, 1 the followed ones. */
object FeedApi {
    /** Page [page] of the videos; the listener gets them with the page and the last page. */
    fun getVideos(page: Int, type: Int, listener: (ArrayList<Video>, Int, Int) -> Unit) {
        RxLifeScope().launch {
            val result = runCatching {
                // Sends only uid, time, sign, page and type; no member or language is added here.
                RxHttp.get("${ApiConfig.BASEURLV3}?ct=video&ac=list").add("uid", AppConfig.uid).add("t", NetUtils.time)
                    .add("sign", NetUtils.httpSign(AppConfig.uid)).add("p", page).add("type", type).toClass<Codes<Video>>().await()
            }.getOrNull()
            // The order is (rows, p, max_p). A failure, or any code but 1, is silent and the
            // listener never runs.
            if (result?.code == 1) listener(result.data, result.p, result.max_p)
        }
    }
}

/*
 * Sends the short video's calls. Each one is a signed GET on the v3 base with ct=video. Liking,
 * following and commenting share send, which reports success through a callback and failure
 * through the server's message. Loading comments hands back the list only on code 1.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.VideoDiscuss
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The short video's actions: its comments, liking it, following its publisher. */
object Api {
    /** The actions on a video that doAction sends, each its route's ac. */
    enum class ActionType(val ac: String) { GUANZHU("guanzhu") }

    /**
     * uid and time are read each time this runs, so every request carries the current user and the
     * current second.
     */
    private fun request(ac: String) = RxHttp.get("${ApiConfig.BASEURLV3}?ct=video&ac=$ac").add("uid", AppConfig.uid)
        .add("t", NetUtils.time).add("sign", NetUtils.httpSign(AppConfig.uid))

    /** Runs [onDone] when the server takes the action, else shows its message. */
    private fun send(ac: String, id: String, extra: Map<String, String> = emptyMap(), onDone: () -> Unit) {
        RxLifeScope().launch {
            // runCatching turns any network or parse failure into null, so nothing is thrown out
            // of the scope.
            val result = runCatching { request(ac).add("id", id).apply { extra.forEach { (k, v) -> add(k, v) } }.toClass<Code<Any>>().await() }.getOrNull()
            // A null result passes a null message, which showToast drops, so a failed request ends
            // silently.
            if (result?.code == 1) onDone() else NetUtils.showToast(result?.message)
        }
    }

    /** The comments of video [id], handed to [onLoaded] as its receiver. */
    fun videoDiscuss(id: String, onLoaded: ArrayList<VideoDiscuss>.() -> Unit) {
        RxLifeScope().launch {
            val result = runCatching { request("discuss").add("id", id).toClass<Codes<VideoDiscuss>>().await() }.getOrNull()
            // Any other code, or a failure, leaves onLoaded uncalled and shows no message.
            if (result?.code == 1) result.data.onLoaded()
        }
    }

    /** Likes video [id], or takes the like back. */
    fun likeVideo(id: String, onDone: () -> Unit) = send("zan", id, onDone = onDone)

    /** Does [type] on video [id]: GUANZHU follows its publisher, or stops following. */
    fun doAction(type: ActionType, id: String, onDone: () -> Unit) = send(type.ac, id, onDone = onDone)

    /** Posts [content] as a comment on video [id]. */
    fun discussVideo(id: String, content: String, onDone: () -> Unit) = send("discuss_add", id, mapOf("content" to content), onDone)
}

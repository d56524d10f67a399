/*
 * Joins by id through the join_qun action and returns the string in data. JoinQunTask wraps the
 * suspend call so that code outside a coroutine can start it.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend inline fun joinQunTask(
    id: String,
    crossinline onJoined: (String) -> Unit
) {
    val code = RxHttp.get(ApiConfig.BASEURLV3 + "/?ct=app&ac=join_qun").add("id", id)
        .add("uid", AppConfig.uid).add("t", NetUtils.time)
        .add("member_id", AppConfig.sub)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("language", AppConfig.language)
        .toParser(JoinQunParser()).await()
    // Success needs non-null data, since !! throws on null; other codes show the message as a
    // toast.
    if (code.code == 1) onJoined(code.data!!) else NetUtils.showToast(code.message)
}

/** Joining group chats from the screens. */
object JoinQunTask {
    /** Joins group [id]; the listener gets the group's page. */
    fun addGroup(id: String, listener: String.() -> Unit) {
        // A new RxLifeScope is created for each call, and the listener runs with the returned
        // string as its receiver.
        RxLifeScope().launch { joinQunTask(id) { listener(it) } }
    }
}

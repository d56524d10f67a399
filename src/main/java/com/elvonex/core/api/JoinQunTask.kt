package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import j.f0
import j.i.j.b0

/**
 * Runs only inside a coroutine. The callback is crossinline, so it cannot return from the caller.
 * It receives the data string from a successful response.
 */
suspend inline fun joinQunTask(
    id: String,
    crossinline onJoined: (String) -> Unit
) {
    val call = b0.q0(ApiConfig.BASEURLV3 + "/?ct=app&ac=join_qun").r1("id", id)
        .r1("uid", AppConfig.uid).r1("t", NetUtils.time)
        .r1("member_id", AppConfig.sub)
        .r1("sign", NetUtils.httpSign(AppConfig.uid))
        .r1("language", AppConfig.language)
        .f0(JoinQunParser())
    val code = call.c()
    // A code of 1 counts as success and requires non-null data, because the !! throws otherwise.
    // Any other code only shows the server message.
    if (code.code == 1) onJoined(code.data!!) else NetUtils.showToast(code.message)
}

package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import j.f0
import j.i.j.b0

/**
 * Runs only inside a coroutine. onDone runs only when the response code is 1.
 */
suspend inline fun escQunTask(
    id: String,
    crossinline onDone: () -> Unit
) {
    // This uses the app2022 route, while joinQunTask uses app. Both send the same id, uid, t, sign
    // and language set.
    val call = b0.q0(ApiConfig.BASEURLV3 + "/?ct=app2022&ac=esc_qun").r1("id", id)
        .r1("uid", AppConfig.uid).r1("t", NetUtils.time)
        .r1("member_id", AppConfig.sub)
        .r1("sign", NetUtils.httpSign(AppConfig.uid))
        .r1("language", AppConfig.language)
        .f0(EscQunParser())
    val code = call.c()
    if (code.code == 1) onDone() else NetUtils.showToast(code.message)
}

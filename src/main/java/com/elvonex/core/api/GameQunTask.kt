package com.elvonex.core.api

import com.elvonex.core.beans.QunInfo
import com.elvonex.core.NetUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import j.f0
import j.i.j.b0

/** GET [ApiConfig.BASEURLV3] `/?ct=app2022&ac=game_qun`. */
suspend inline fun gameQunTask(
    id: String,
    crossinline onQun: (QunInfo) -> Unit
) {
    // Runs only inside a coroutine. It sends the signed uid/t/sign set with the group id.
    val call = b0.q0(ApiConfig.BASEURLV3 + "/?ct=app2022&ac=game_qun")
        .r1("id", id)
        .r1("uid", AppConfig.uid).r1("t", NetUtils.time)
        .r1("member_id", AppConfig.sub)
        .r1("sign", NetUtils.httpSign(AppConfig.uid))
        .r1("language", AppConfig.language)
        .f0(GameQunParser())
    val code = call.c()
    // Any code other than 1 ends silently, without a toast.
    if (code.code == 1) onQun(code.data)
}

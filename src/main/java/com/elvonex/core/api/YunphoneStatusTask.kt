package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import j.f0
import j.i.j.b0

/**
 * onDone takes no data, so only the code decides success.
 */
suspend inline fun yunphoneStatusTask(
    id: String,
    crossinline onDone: () -> Unit
) {
    // The id is sent together with the signed uid/t/sign set.
    val call = b0.q0(ApiConfig.BASEURLV3 + "/?ct=app2022&ac=yunphone_status")
        .r1("uid", AppConfig.uid).r1("t", NetUtils.time)
        .r1("id", id)
        .r1("member_id", AppConfig.sub)
        .r1("sign", NetUtils.httpSign(AppConfig.uid))
        .r1("language", AppConfig.language)
        .f0(YunphoneStatusParser())
    val code = call.c()
    if (code.code == 1) onDone() else NetUtils.showToast(code.message)
}

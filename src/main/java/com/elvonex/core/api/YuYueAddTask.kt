package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import j.f0
import j.i.j.b0

/**
 * onDone runs only when the response code is 1. Other codes show the message.
 */
suspend inline fun yuYueAddTask(
    gid: String,
    crossinline onDone: () -> Unit
) {
    // The game id is sent as gid together with the signed uid/t/sign set.
    val call = b0.q0(GlobalConsts.GAME_YUYUE_ADD)
        .r1("uid", AppConfig.uid).r1("t", NetUtils.time)
        .r1("sign", NetUtils.httpSign(AppConfig.uid))
        .r1("gid", gid)
        .r1("member_id", AppConfig.sub)
        .r1("language", AppConfig.language)
        .f0(YuYueAddParser())
    val code = call.c()
    if (code.code == 1) onDone() else NetUtils.showToast(code.message)
}

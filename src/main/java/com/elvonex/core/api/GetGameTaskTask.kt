package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import j.f0
import j.i.j.b0

/**
 * 领取游戏任务
 * @param id 游戏任务id
 */

/** POST params: member_id, uid, id.  */
suspend inline fun getGameTaskTask(
    id: String,
    crossinline onDone: () -> Unit,
) {
    // Only member_id, uid and id are sent, with no t, sign or language.
    val call = b0.G0(GlobalConsts.GetGameTask)
        .v1("member_id", AppConfig.sub)
        .v1("uid", AppConfig.uid)
        .v1("id", id)
        .f0(GetGameTaskParser())
    val code = call.c()
    // onDone runs only for code 1. Other codes show the message.
    if (code.code == 1) onDone() else NetUtils.showToast(code.message)
}

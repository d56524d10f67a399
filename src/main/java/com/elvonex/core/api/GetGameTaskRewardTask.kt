package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import j.f0
import j.i.j.b0

/**
 * 领取游戏任务奖励
 * @param id 游戏任务id
 */

/** POST params: member_id, uid, id.  */
suspend inline fun getGameTaskRewardTask(
    id: String,
    crossinline onDone: () -> Unit,
) {
    // This has the same parameter set as getGameTaskTask, but a different endpoint and parser.
    val call = b0.G0(GlobalConsts.GetGameTaskReward)
        .v1("member_id", AppConfig.sub)
        .v1("uid", AppConfig.uid)
        .v1("id", id)
        .f0(GetGameTaskRewardParser())
    val code = call.c()
    // Success requires code 1. Otherwise only the toast is shown.
    if (code.code == 1) onDone() else NetUtils.showToast(code.message)
}

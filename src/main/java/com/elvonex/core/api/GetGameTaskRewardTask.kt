/*
 * Posts the task id with member_id and uid to GetGameTaskReward and calls onDone when code is 1.
 * Any other code shows the server message as a toast and skips onDone.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 领取游戏任务奖励
 * @param id 游戏任务id
 */

/** POST params: member_id, uid, id.  */
suspend inline fun getGameTaskRewardTask(
    id: String,
    crossinline onDone: () -> Unit,
) {
    val code = RxHttp.postForm(GlobalConsts.GetGameTaskReward)
        .add("member_id", AppConfig.sub)
        .add("uid", AppConfig.uid)
        .add("id", id)
        .toParser(GetGameTaskRewardParser()).await()
    if (code.code == 1) onDone() else NetUtils.showToast(code.message)
}

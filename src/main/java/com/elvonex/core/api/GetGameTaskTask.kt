/*
 * Posts the task id with member_id and uid to GetGameTask, in the same form as the reward request.
 * onDone runs only on code 1; otherwise the server message is shown as a toast.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 领取游戏任务
 * @param id 游戏任务id
 */

/** POST params: member_id, uid, id.  */
suspend inline fun getGameTaskTask(
    id: String,
    crossinline onDone: () -> Unit,
) {
    val code = RxHttp.postForm(GlobalConsts.GetGameTask)
        .add("member_id", AppConfig.sub)
        .add("uid", AppConfig.uid)
        .add("id", id)
        .toParser(GetGameTaskParser()).await()
    if (code.code == 1) onDone() else NetUtils.showToast(code.message)
}

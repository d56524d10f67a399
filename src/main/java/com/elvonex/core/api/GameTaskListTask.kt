/*
 * Posts a request for page p of the game task list and always returns the parsed Codes to
 * onResult. When code is not 1, a toast is shown first.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameTaskBean
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取游戏任务列表
 * @param p 分页页码
 */

/** POST params: member_id, uid, p, keyword, do=1.  */
suspend inline fun gameTaskListTask(
    p: Int,
    crossinline onResult: (Codes<GameTaskBean>) -> Unit,
) {
    val codes = RxHttp.postForm(GlobalConsts.GameTask)
        .add("member_id", AppConfig.sub)
        .add("uid", AppConfig.uid)
        .add("p", p)
        .add("keyword", "")
        .add("do", 1)
        .toParser(GameTaskListParser()).await()
    if (codes.code == 1) onResult(codes)
    else { NetUtils.showToast(codes.message); onResult(codes) }
}

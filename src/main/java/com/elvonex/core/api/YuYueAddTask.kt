/*
 * Sends gid with uid, t, a sign from AppConfig.uid, member_id and language to GAME_YUYUE_ADD.
 * onDone runs on code 1; any other code shows the server message as a toast.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend inline fun yuYueAddTask(
    gid: String,
    crossinline onDone: () -> Unit
) {
    val code = RxHttp.get(GlobalConsts.GAME_YUYUE_ADD)
        .add("uid", AppConfig.uid).add("t", NetUtils.time)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("gid", gid)
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)
        .toParser(YuYueAddParser()).await()
    if (code.code == 1) onDone() else NetUtils.showToast(code.message)
}

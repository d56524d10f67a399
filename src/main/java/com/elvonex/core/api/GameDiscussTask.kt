/*
 * Fetches page p of GameDiscuss entries for a game id with a signed GET. The current page, the
 * last page and the entries are passed to onResult, in that order.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.GameDiscuss
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取游戏讨论相关数据
 * @param id 游戏id
 * @param p 分页页码
 */
suspend inline fun gameDiscussTask(
    id: String,
    p: Int,
    crossinline onResult: (Int, Int, ArrayList<GameDiscuss>) -> Unit
) {

    val codes = RxHttp.get(GlobalConsts.GAME_DISCUSS)
        .add("id", id)
        .add("uid", AppConfig.uid)
        .add("t", NetUtils.time)
        .add("member_id", AppConfig.sub)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("p", p)
        .add("language", AppConfig.language)
        .toParser(GameDiscussParser()).await()
    if (codes.code == 1) {
        // Both page values come from the response rather than echoing the p argument, so the
        // caller can compare p with max_p.
        onResult(codes.p, codes.max_p, codes.data)
    } else {
        NetUtils.showToast(codes.message)
    }
}

package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.GameDiscuss
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import j.f0
import j.i.j.b0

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

    // The request carries the page p, and the callback receives the p and max_p reported back, not
    // the requested p.
    val call = b0.q0(GlobalConsts.GAME_DISCUSS)
        .r1("id", id)
        .r1("uid", AppConfig.uid)
        .r1("t", NetUtils.time)
        .r1("member_id", AppConfig.sub)
        .r1("sign", NetUtils.httpSign(AppConfig.uid))
        .r1("p", p)
        .r1("language", AppConfig.language)
        .f0(GameDiscussParser())
    val codes = call.c()
    if (codes.code == 1) {
        // Arguments are in the order current page, last page, list.
        onResult(codes.p, codes.max_p, codes.data)
    } else {
        NetUtils.showToast(codes.message)
    }
}

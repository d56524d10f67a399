package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.GameGift
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import j.f0
import j.i.j.b0

/**
 * 获取游戏礼包列表
 * @param gid 游戏id
 * @param position 位置
 */
suspend inline fun gameGiftTask(
    gid: String,
    position: String,
    crossinline onGift: (GameGift) -> Unit
) {
    // The position parameter is sent under the key vip.
    val call = b0.q0(GlobalConsts.GAME_GIFT)
        .r1("gid", gid)
        .r1("uid", AppConfig.uid)
        .r1("t", NetUtils.time)
        .r1("sign", NetUtils.httpSign(AppConfig.uid))
        .r1("member_id", AppConfig.sub)
        .r1("vip", position)
        .r1("language", AppConfig.language)
        .f0(GameGiftParser())
    val code = call.c()
    // A failing code is ignored silently here. No toast is shown and onGift is not called. Null
    // data on success is also skipped.
    if (code.code == 1) {
        code.data?.let { onGift(it) }
    }
}

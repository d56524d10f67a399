/*
 * Fetches the gift data of game gid with a signed GET and hands the parsed GameGift to onGift when
 * the response code is 1.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.GameGift
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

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
    val code = RxHttp.get(GlobalConsts.GAME_GIFT)
        .add("gid", gid)
        .add("uid", AppConfig.uid)
        .add("t", NetUtils.time)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("member_id", AppConfig.sub)
        .add("vip", position)
        .add("language", AppConfig.language)
        .toParser(GameGiftParser()).await()
    if (code.code == 1) {
        // Neither a code other than 1 nor null data reaches the caller: no toast and no callback
        // happen.
        code.data?.let { onGift(it) }
    }
}

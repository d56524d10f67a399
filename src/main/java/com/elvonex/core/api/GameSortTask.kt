/*
 * Fetches page p of games for a type from SORT_V3 with an unsigned GET. The response's p, max_p
 * and game list are passed to onResult; on failure the server message is shown as a toast.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Game
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取分类游戏列表
 * @param type 分类
 * @param p 分页页码
 */
suspend inline fun gameSortTask(
    type: String,
    p: Int,
    crossinline onResult: (Int, Int, ArrayList<Game>) -> Unit
) {
    // Only member_id and language go along with type and p; no uid, t or sign is added.
    val codes = RxHttp.get(GlobalConsts.SORT_V3)
        .add("type", type)
        .add("p", p)
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)
        .toParser(GameSortParser()).await()
    if (codes.code == 1) {
        onResult(codes.p, codes.max_p, codes.data)
    } else {
        NetUtils.showToast(codes.message)
    }
}

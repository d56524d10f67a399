package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Game
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import j.f0
import j.i.j.b0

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
    // type is a String here, while other list tasks take an Int.
    val call = b0.q0(GlobalConsts.SORT_V3)
        .r1("type", type)
        .r1("p", p)
        .r1("member_id", AppConfig.sub)
        .r1("language", AppConfig.language)
        .f0(GameSortParser())
    val codes = call.c()
    if (codes.code == 1) {
        // The callback order is page, max page, items.
        onResult(codes.p, codes.max_p, codes.data)
    } else {
        NetUtils.showToast(codes.message)
    }
}

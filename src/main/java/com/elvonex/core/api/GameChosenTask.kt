package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Chosen
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import j.f0
import j.i.j.b0

/**
 * The callback runs only on success with non-null data. Failures show a toast instead.
 */
suspend inline fun gameChosenTask(
    fenleiId: Int,
    p: Int,
    crossinline onChosen: (Chosen) -> Unit
) {
    // The same fenleiId is sent under two keys, fenlei_id and type, so changing one value changes
    // both.
    val call = b0.q0(GlobalConsts.GAME_CHOSEN)
        .r1("fenlei_id", fenleiId)
        .r1("type", fenleiId)
        .r1("p", p)
        .r1("member_id", AppConfig.sub)
        .r1("language", AppConfig.language)
        .f0(GameChosenParser())
    val code = call.c()
    if (code.code == 1) {
        // Success with null data ends silently, with no callback and no toast.
        code.data?.let { onChosen(it) }
    } else {
        NetUtils.showToast(code.message)
    }
}

/*
 * Loads page p of the chosen list for fenleiId and hands the parsed Chosen object to onChosen, or
 * shows the server message as a toast when code is not 1.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Chosen
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend inline fun gameChosenTask(
    fenleiId: Int,
    p: Int,
    crossinline onChosen: (Chosen) -> Unit
) {
    val code = RxHttp.get(GlobalConsts.GAME_CHOSEN)
        .add("fenlei_id", fenleiId)
        .add("type", fenleiId)
        .add("p", p)
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)
        .toParser(GameChosenParser()).await()
    if (code.code == 1) {
        // A code of 1 with null data calls nothing and shows no toast.
        code.data?.let { onChosen(it) }
    } else {
        NetUtils.showToast(code.message)
    }
}

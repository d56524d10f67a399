/*
 * Fetches Sort items from GAME_FenLei with member_id and language, and passes them to onResult
 * when code is 1 and data is not null.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Sort
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** GET [GlobalConsts.GAME_FenLei]. */
suspend inline fun sortListTask(crossinline onResult: (ArrayList<Sort>) -> Unit) {
    val codes = RxHttp.get(GlobalConsts.GAME_FenLei)
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)
        .toParser(SortListParser()).await()
    if (codes.code == 1) {
        // Null data on success skips the callback without a toast; other codes show the message as
        // a toast.
        codes.data?.let { onResult(it) }
    } else {
        NetUtils.showToast(codes.message)
    }
}

package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Sort
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import j.f0
import j.i.j.b0

/** GET [GlobalConsts.GAME_FenLei]. */
suspend inline fun sortListTask(crossinline onResult: (ArrayList<Sort>) -> Unit) {
    // Only member_id and language are sent, with no uid, t or sign, so the result does not depend
    // on the signed-in user.
    val call = b0.q0(GlobalConsts.GAME_FenLei)
        .r1("member_id", AppConfig.sub)
        .r1("language", AppConfig.language)
        .f0(SortListParser())
    val codes = call.c()
    if (codes.code == 1) {
        // Null data on success is skipped without a callback or toast.
        codes.data?.let { onResult(it) }
    } else {
        NetUtils.showToast(codes.message)
    }
}

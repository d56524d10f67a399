package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Sort
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import j.f0
import j.i.j.b0

/** GET [ApiConfig.BASEURL] `/?ct=app&ac=fenlei`. */
suspend inline fun sortCategoryTask(crossinline onResult: (ArrayList<Sort>) -> Unit) {
    // This targets BASEURL rather than BASEURLV3, unlike the other tasks in this package.
    val call = b0.q0(ApiConfig.BASEURL + "/?ct=app&ac=fenlei")
        .r1("language", AppConfig.language)
        .r1("member_id", AppConfig.sub).f0(SortCategoryParser())
    val codes = call.c()
    if (codes.code == 1) {
        // data goes to onResult without a null check.
        onResult(codes.data)
    } else {
        NetUtils.showToast(codes.message)
    }
}

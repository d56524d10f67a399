/*
 * Fetches the fenlei list from BASEURL rather than BASEURLV3 and passes the Sort items to
 * onResult. When code is not 1, the server message is shown as a toast.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Sort
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** GET [ApiConfig.BASEURL] `/?ct=app&ac=fenlei`. */
suspend inline fun sortCategoryTask(crossinline onResult: (ArrayList<Sort>) -> Unit) {
    val codes = RxHttp.get(ApiConfig.BASEURL + "/?ct=app&ac=fenlei")
        .add("language", AppConfig.language)
        .add("member_id", AppConfig.sub).toParser(SortCategoryParser()).await()
    if (codes.code == 1) {
        onResult(codes.data)
    } else {
        NetUtils.showToast(codes.message)
    }
}

/*
 * Fetches the cloud game list with one signed GET and passes the parsed list to onResult, or shows
 * the server message as a toast when the call fails.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.CloudGameBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** GET [ApiConfig.BASEURLV3] `/?ct=app2022&ac=yunphone`. */
suspend inline fun cloudGameListTask(
    crossinline onResult: (ArrayList<CloudGameBean>) -> Unit
) {
    // The sign value comes from NetUtils.httpSign over AppConfig.uid, the same value sent as uid.
    val codes = RxHttp.get(ApiConfig.BASEURLV3 + "/?ct=app2022&ac=yunphone")
        .add("uid", AppConfig.uid).add("t", NetUtils.time)
        .add("member_id", AppConfig.sub)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("language", AppConfig.language)
        .toParser(CloudGameListParser()).await()
    // Only code 1 reaches onResult; any other code shows message instead.
    if (codes.code == 1) onResult(codes.data) else NetUtils.showToast(codes.message)
}

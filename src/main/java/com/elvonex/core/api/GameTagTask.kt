/*
 * Fetches the tag entries for game gid from the game_biaoqian action as IndexTop items and passes
 * them to onResult. When code is not 1, the server message is shown as a toast instead.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** GET [ApiConfig.BASEURLV3] `/?ct=shequ&ac=game_biaoqian`. */
suspend inline fun gameTagTask(
    gid: String,
    crossinline onResult: (ArrayList<IndexTop>) -> Unit
) {
    val codes = RxHttp.get(ApiConfig.BASEURLV3 + "/?ct=shequ&ac=game_biaoqian")
        .add("uid", AppConfig.uid).add("t", NetUtils.time).add("gid", gid)
        .add("member_id", AppConfig.sub)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("language", AppConfig.language)
        .toParser(GameTagParser()).await()
    if (codes.code == 1) {
        onResult(codes.data)
    } else {
        NetUtils.showToast(codes.message)
    }
}

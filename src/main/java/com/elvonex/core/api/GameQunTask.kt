/*
 * Fetches QunInfo for an id from the game_qun action with a signed GET and gives it to onQun on
 * success.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.QunInfo
import com.elvonex.core.NetUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** GET [ApiConfig.BASEURLV3] `/?ct=app2022&ac=game_qun`. */
suspend inline fun gameQunTask(
    id: String,
    crossinline onQun: (QunInfo) -> Unit
) {
    val code = RxHttp.get(ApiConfig.BASEURLV3 + "/?ct=app2022&ac=game_qun")
        .add("id", id)
        .add("uid", AppConfig.uid).add("t", NetUtils.time)
        .add("member_id", AppConfig.sub)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("language", AppConfig.language)
        .toParser(GameQunParser()).await()
    // A code of 1 has to come with data, because !! throws NullPointerException when it is null.
    // Any other code ends the call without a toast or a callback.
    if (code.code == 1) onQun(code.data!!)
}

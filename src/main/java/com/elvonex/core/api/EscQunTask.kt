/*
 * Sends the esc_qun action for the given id with uid, t, member_id, a sign from AppConfig.uid and
 * language. onDone runs only when the server answers with code 1; any other code shows its message
 * as a toast.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend inline fun escQunTask(
    id: String,
    crossinline onDone: () -> Unit
) {
    val code = RxHttp.get(ApiConfig.BASEURLV3 + "/?ct=app2022&ac=esc_qun").add("id", id)
        .add("uid", AppConfig.uid).add("t", NetUtils.time)
        .add("member_id", AppConfig.sub)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("language", AppConfig.language)
        .toParser(EscQunParser()).await()
    if (code.code == 1) onDone() else NetUtils.showToast(code.message)
}

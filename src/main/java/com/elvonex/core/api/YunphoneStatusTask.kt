/*
 * Sends the yunphone_status action for an id with uid, t, member_id, a sign from AppConfig.uid and
 * language. onDone runs on code 1; any other code shows the message as a toast.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend inline fun yunphoneStatusTask(
    id: String,
    crossinline onDone: () -> Unit
) {
    val code = RxHttp.get(ApiConfig.BASEURLV3 + "/?ct=app2022&ac=yunphone_status")
        .add("uid", AppConfig.uid).add("t", NetUtils.time)
        .add("id", id)
        .add("member_id", AppConfig.sub)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("language", AppConfig.language)
        .toParser(YunphoneStatusParser()).await()
    // onDone gets no data from the response; only code is checked.
    if (code.code == 1) onDone() else NetUtils.showToast(code.message)
}

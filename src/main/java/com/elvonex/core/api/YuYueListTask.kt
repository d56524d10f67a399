/*
 * Fetches the YuYue list from GAME_YUYUE with a signed GET and passes it to onResult. When code is
 * not 1, the message is shown as a toast.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.YuYue
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend inline fun yuYueListTask(crossinline onResult: (ArrayList<YuYue>) -> Unit) {
    // t and sign are added before member_id, and the sign receives only AppConfig.uid.
    val codes = RxHttp.get(GlobalConsts.GAME_YUYUE)
        .add("uid", AppConfig.uid).add("t", NetUtils.time)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)
        .toParser(YuYueListParser()).await()
    if (codes.code == 1) {
        onResult(codes.data)
    } else {
        NetUtils.showToast(codes.message)
    }
}

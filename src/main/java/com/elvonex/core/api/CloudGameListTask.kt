package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.CloudGameBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import j.f0
import j.i.j.b0

/** GET [ApiConfig.BASEURLV3] `/?ct=app2022&ac=yunphone`. */
suspend inline fun cloudGameListTask(
    crossinline onResult: (ArrayList<CloudGameBean>) -> Unit
) {
    // No id or page is sent, so the whole list comes back in one call.
    val call = b0.q0(ApiConfig.BASEURLV3 + "/?ct=app2022&ac=yunphone")
        .r1("uid", AppConfig.uid).r1("t", NetUtils.time)
        .r1("member_id", AppConfig.sub)
        .r1("sign", NetUtils.httpSign(AppConfig.uid))
        .r1("language", AppConfig.language)
        .f0(CloudGameListParser())
    val codes = call.c()
    // onResult gets data only for code 1. Other codes only show the server message.
    if (codes.code == 1) onResult(codes.data) else NetUtils.showToast(codes.message)
}

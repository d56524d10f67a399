package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import j.f0
import j.i.j.b0

/** GET [ApiConfig.BASEURLV3] `/?ct=shequ&ac=game_biaoqian`. */
suspend inline fun gameTagTask(
    gid: String,
    crossinline onResult: (ArrayList<IndexTop>) -> Unit
) {
    // sign is derived from AppConfig.uid alone, and t is sent beside it.
    val call = b0.q0(ApiConfig.BASEURLV3 + "/?ct=shequ&ac=game_biaoqian")
        .r1("uid", AppConfig.uid).r1("t", NetUtils.time).r1("gid", gid)
        .r1("member_id", AppConfig.sub)
        .r1("sign", NetUtils.httpSign(AppConfig.uid))
        .r1("language", AppConfig.language)
        .f0(GameTagParser())
    val codes = call.c()
    // Only code 1 reaches onResult. Any other code shows the server message.
    if (codes.code == 1) {
        // Debug message; built but not output anywhere.
        "🎯 ADUtils.gameDetailFenLei() 游戏详情分类数据请求成功，数据: ${codes.data}"
        // data is passed on without a null check.
        onResult(codes.data)
    } else {
        NetUtils.showToast(codes.message)
    }
}

package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.YuYue
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import j.f0
import j.i.j.b0

suspend inline fun yuYueListTask(crossinline onResult: (ArrayList<YuYue>) -> Unit) {
    // The request is signed with the uid/t/sign set and has no paging, so one call returns the
    // whole list.
    val call = b0.q0(GlobalConsts.GAME_YUYUE)
        .r1("uid", AppConfig.uid).r1("t", NetUtils.time)
        .r1("sign", NetUtils.httpSign(AppConfig.uid))
        .r1("member_id", AppConfig.sub)
        .r1("language", AppConfig.language)
        .f0(YuYueListParser())
    val codes = call.c()
    if (codes.code == 1) {
        onResult(codes.data)
    } else {
        NetUtils.showToast(codes.message)
    }
}

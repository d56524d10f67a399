/*
 * Fetches page p of the servers list for a type with an unsigned GET. The response's page, max_p
 * and ServerV3 list go to onResult, or the server message is shown as a toast on failure.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.ServerV3
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取开服列表
 * @param p 分页页码
 * @param type 类型
 */
suspend inline fun serverListTask(
    p: Int,
    type: Int,
    crossinline onResult: (Int, Int, ArrayList<ServerV3>) -> Unit
) {
    val codes = RxHttp.get(ApiConfig.BASEURLV3 + "/?ct=app&ac=servers")
        .add("p", p)
        .add("type", type)
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)
        .toParser(ServerListParser()).await()
    if (codes.code == 1) {
        onResult(codes.p, codes.max_p, codes.data)
    } else {
        NetUtils.showToast(codes.message)
    }
}

package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal1
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import j.f0
import j.i.j.b0

/**
 * 获取交易账户相关数据
 * @param smoney 最小账户金额
 * @param emoney 最大账户金额
 * @param keyword 搜索关键词
 * @param system 账户所属系统
 * @param sort 账户排序方式
 * @param p 分页页码
 * @param huishouzhanghao 是回收账号
 */

suspend inline fun dealAccountTask(
    smoney: String,
    emoney: String,
    keyword: String,
    system: Int,
    sort: Int,
    p: Int,
    huishouzhanghao: Int,
    crossinline onResult: (Codes<Deal1>) -> Unit
) {
    // Unlike the signed tasks, no t, sign or language is sent. smoney and emoney go through as the
    // strings the caller gave.
    val call = b0.G0(GlobalConsts.AccountList)
        .v1("member_id", AppConfig.sub)
        .v1("uid", AppConfig.uid)
        .v1("smoney", smoney)
        .v1("emoney", emoney)
        .v1("keyword", keyword)
        .v1("system", system)
        .v1("sort", sort)
        .v1("p", p)
        .v1("huishouzhanghao", huishouzhanghao)
        .f0(DealAccountParser())


    val codes = call.c()


    // onResult runs on both branches, so the callback must check codes.code itself.
    if (codes.code == 1) {
        onResult(codes)
    } else {
        // On failure the toast comes first, and then the same Codes is still handed to onResult.
        NetUtils.showToast(codes.message)
        onResult(codes)

    }
}

/*
 * Posts the account list filters as a form and hands the whole parsed Codes object to the caller
 * whatever the outcome. The smoney/emoney range, keyword, system, sort, page and huishouzhanghao
 * go out unchanged next to member_id and uid.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DealAccount
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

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
    crossinline onResult: (Codes<DealAccount>) -> Unit
) {
    // Unlike the GET requests in this package, this form post sends no t, sign or language fields.
    val codes = RxHttp.postForm(GlobalConsts.AccountList)
        .add("member_id", AppConfig.sub)
        .add("uid", AppConfig.uid)
        .add("smoney", smoney)
        .add("emoney", emoney)
        .add("keyword", keyword)
        .add("system", system)
        .add("sort", sort)
        .add("p", p)
        .add("huishouzhanghao", huishouzhanghao)
        .toParser(DealAccountParser()).await()


    if (codes.code == 1) {
        onResult(codes)
    } else {
        NetUtils.showToast(codes.message)
        // onResult also runs on failure, after the toast, so the caller sees every response and
        // has to check code itself before using the data.
        onResult(codes)

    }
}

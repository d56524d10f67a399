/*
 * Coupon and money-card requests. Each one is a class that is itself a suspend function of a
 * CoroutineScope, so an instance can be passed wherever such a block is launched. Every call hits
 * a v3 app route with uid, time, sign, member and language, then awaits the parsed reply. On code
 * 1 it calls back; otherwise it shows the server's message. None of them catches failures, so a
 * network or parse error is thrown to whoever launched the instance.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.CouponGame
import com.elvonex.core.beans.CouponGet
import com.elvonex.core.beans.MoneyCardPayBean
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import kotlinx.coroutines.CoroutineScope
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Loads page [page] of the games that have coupons; calls back with the page, the last page and the rows. */
class CouponGamesFetch(
    private val page: Int,
    private val listener: (count: Int, total: Int, list: ArrayList<CouponGame>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // p is the page being asked for; the reply carries its own p and max_p.
        val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app&ac=coupon_games")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("p", page)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Codes<CouponGame>>()
            .await()
        // Calls back in the order (p, max_p, rows), so page 2 of 5 gives listener(2, 5, rows).
        if (data.code == 1) listener(data.p, data.max_p, data.data) else NetUtils.showToast(data.message)
    }
}

/** Receives coupon [id] into the user's coupons. */
class ReceiveCouponRequest(private val id: Int, private val listener: (CouponGet) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A form POST rather than a GET, since receiving a coupon changes the user's coupons.
        val data = RxHttp.postForm(ApiConfig.BASEURLV3 + "?ct=app&ac=receive_coupon")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("id", id)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Code<CouponGet>>()
            .await()
        // A code-1 reply that has no data calls nothing and shows nothing.
        if (data.code == 1) data.data?.let(listener) else NetUtils.showToast(data.message)
    }
}

/** Loads page [page] of the user's coupons of [type] (0 unused, 1 used); calls back with the last page, the page and the rows. */
class MyCouponsFetch(
    private val page: Int,
    private val type: Int,
    private val listener: (total: Int, count: Int, list: ArrayList<MyCoupon>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // type selects which of the user's coupons to list, and is sent alongside the page.
        val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app&ac=my_coupons")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("type", type)
            .add("p", page)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Codes<MyCoupon>>()
            .await()
        // The order differs from CouponGamesFetch: it is (max_p, p, rows), so page 2 of 5 gives
        // listener(5, 2, rows).
        if (data.code == 1) listener(data.max_p, data.p, data.data) else NetUtils.showToast(data.message)
    }
}

/** Claims the money card's coupon [id] (of [day], null for the one given on opening); calls back on success. */
class CheckInRequest(
    private val id: String,
    private val day: String?,
    private val listener: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = RxHttp.postForm(ApiConfig.BASEURLV3 + "?ct=app&ac=money_card_coupon")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("id", id)
            .add("day", day)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Code<String>>()
            .await()
        // Only success is signalled; the listener gets no data from the reply.
        if (data.code == 1) listener() else NetUtils.showToast(data.message)
    }
}

/** Orders the money card [sqkId] ("3" week, "4" month) paid by [type]; calls back with the page that pays for it. */
class PayMoneyCardRequest(
    private val sqkId: String,
    private val type: String,
    private val listener: (MoneyCardPayBean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The reply is read through MoneyCardPayTypeToken instead of toClass, but its code and
        // data are checked the same way as the others.
        val data = RxHttp.postForm(ApiConfig.BASEURLV3 + "?ct=app&ac=money_card_pay")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("sqk_id", sqkId)
            .add("type", type)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toParser(MoneyCardPayTypeToken())
            .await()
        // The pay page is handed on only when code is 1 and data is present; a code-1 reply
        // without data is dropped with no message.
        if (data.code == 1) data.data?.let(listener) else NetUtils.showToast(data.message)
    }
}

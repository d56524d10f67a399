/*
 * Every call goes through signed, which builds a GET to the v3 vip endpoint named by ac and adds
 * uid, time, sign, channel and language. Failures show the server's message in a toast, and
 * successes go to a lambda. The two list loads still call their listener with null on failure,
 * while the claim calls skip the listener.
 */
package com.elvonex.core.requests

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.VipCentreBottomBean
import com.elvonex.core.beans.VipCouponBean
import com.elvonex.core.beans.VipInfo
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The VIP centre's calls: the user's level, VIP gifts and VIP coupons, each claimed once. */
object VipApi {
    /**
     * ac is appended unchanged; for example, info gives the v3 base followed by ?ct=vip&ac=info.
     */
    private fun signed(ac: String) = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=vip&ac=" + ac)
        .add("uid", AppConfig.uid)
        .add("t", NetUtils.time)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)

    /** The user's VIP level and experience; a failure shows the server's message. */
    fun loadVipInfo(listener: (VipInfo) -> Unit) {
        RxLifeScope().launch {
            val result = signed("info").toClass<Code<VipInfo>>().await()
            // When the code is 1 but the data is null, nothing reaches the listener and no toast
            // shows.
            if (result.code == 1) result.data?.let(listener) else NetUtils.showToast(result.message)
        }
    }

    /** Page [page] of the games with VIP gifts, their names matching [keyword] (null: all); null when refused. */
    fun loadVipCentre(keyword: String?, page: Int, listener: (Codes<VipCentreBottomBean>?) -> Unit) {
        RxLifeScope().launch {
            // orEmpty sends a null keyword as empty text.
            val result = signed("gifts").add("keyword", keyword.orEmpty()).add("p", page)
                .toClass<Codes<VipCentreBottomBean>>().await()
            if (result.code != 1) NetUtils.showToast(result.message)
            // On success the whole Codes reply is passed, not just its data.
            listener(if (result.code == 1) result else null)
        }
    }

    /** Claims the VIP gift [id]; the listener gets the server's reply (the gift's contents). */
    fun claimGift(type: Int?, id: String, listener: (String?) -> Unit) {
        RxLifeScope().launch {
            // A null type is sent as 0; on success the data handed over may still be null.
            val result = signed("claim_gift").add("type", type ?: 0).add("id", id).toClass<Code<String>>().await()
            if (result.code == 1) listener(result.data) else NetUtils.showToast(result.message)
        }
    }

    /** Page [page] of the games with VIP coupons, their names matching [keyword] (null: all); null when refused. */
    fun getCoupons(keyword: String?, page: Int, listener: (Codes<VipCouponBean>?) -> Unit) {
        RxLifeScope().launch {
            val result = signed("coupons").add("keyword", keyword.orEmpty()).add("p", page)
                .toClass<Codes<VipCouponBean>>().await()
            if (result.code != 1) NetUtils.showToast(result.message)
            listener(if (result.code == 1) result else null)
        }
    }

    /** Receives the VIP coupon [id]; calls back once it is the user's. */
    fun receiveCoupon(type: Int?, id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            val result = signed("receive_coupon").add("type", type ?: 0).add("id", id).toClass<Code<String>>().await()
            // The toast shows on success and on failure, unlike claimGift, which shows only
            // failures.
            NetUtils.showToast(result.message)
            if (result.code == 1) listener()
        }
    }
}

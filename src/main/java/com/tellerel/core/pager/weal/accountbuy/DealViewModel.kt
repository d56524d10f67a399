/*
 * Wraps the account-trade detail requests. Each public method launches a coroutine in
 * viewModelScope and builds a GET request with the shared uid, time, version, member id and
 * signature parameters. It then awaits the reply through one of the nested parser classes and
 * hands the result to the caller's callback. No state is kept between calls, so the methods can be
 * called in any order, and pending work ends when the ViewModel's scope is cancelled.
 */
package com.tellerel.core.pager.weal.accountbuy

import com.elvonex.core.consts.AppConfig
import androidx.lifecycle.viewModelScope

import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.GlobalConsts
import com.elvonex.core.NetUtils.httpSign
import com.elvonex.core.NetUtils.time
import com.elvonex.core.NetUtils.showToast

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

import kotlinx.coroutines.launch

/**
 * 账号交易 - 交易详情 ViewModel
 *
 * 负责：
 * - loadProductDetail: 加载交易商品详情
 * - loadPayMethods: 加载支付方式列表
 * - toggleCollect: 收藏/取消收藏
 * - buyDeal: 购买商品
 */
class DealViewModel : BaseViewModel() {

    /**
     * The listener runs with the parsed Code as its receiver, so callers read its fields directly;
     * it is called whatever code the reply carries, leaving any success check to the caller.
     */
    fun loadProductDetail(id: String, listener: Code<DealProductDetail>.() -> Unit) {
        viewModelScope.launch {
            val params = RxHttp.get(ApiConfig.BASEURL + "/?ct=app&ac=trade_info").apply {
                add("uid", AppConfig.uid)
                add("t", time)
                add("id", id)
                add("version", 2025)
                add("member_id", AppConfig.sub)
                // httpSign receives only the uid; the time and id added above are not passed to
                // it.
                add("sign", httpSign(AppConfig.uid))
            }
            val result = params.toParser(ProductDetailResultType()).await()
            listener(result)
        }
    }

    fun loadPayMethods(listener: Codes<IndexTop>.() -> Unit) {
        viewModelScope.launch {
            // Unlike the other requests, this URL comes from GlobalConsts rather than
            // ApiConfig.BASEURL, and no item id is sent.
            val params = RxHttp.get(GlobalConsts.DEAL_PAY_METHOD).apply {
                add("uid", AppConfig.uid)
                add("t", time)
                add("version", 2025)
                add("member_id", AppConfig.sub)
                add("sign", httpSign(AppConfig.uid))
            }
            val result = params.toParser(PayMethodResultType()).await()
            listener(result)
        }
    }

    fun toggleCollect(isCollect: Boolean, id: String, listener: (String, Int) -> Unit) {
        viewModelScope.launch {
            // isCollect is the state before the toggle: true sends a removal request, false sends
            // an add request.
            if (isCollect) {
                val params = RxHttp.get(ApiConfig.BASEURL + "/?ct=app&ac=shoucang_del").apply {
                    add("uid", AppConfig.uid)
                    add("t", time)
                    add("id", id)
                    // The same type value of 2 is sent with both the removal and the add.
                    add("type", 2)
                    add("version", 2025)
                    add("member_id", AppConfig.sub)
                    add("sign", httpSign(AppConfig.uid))
                }
                val result = params.toParser(CollectCancelResultType()).await()
                // After a removal the listener gets the server message and 0; a refused one shows the message.
                if (result.code == 1) listener(result.message, 0) else showToast(result.message)
            } else {
                val params = RxHttp.get(ApiConfig.BASEURL + "/?ct=app&ac=shoucang_add").apply {
                    add("uid", AppConfig.uid)
                    add("t", time)
                    add("id", id)
                    add("type", 2)
                    add("version", 2025)
                    add("member_id", AppConfig.sub)
                    add("sign", httpSign(AppConfig.uid))
                }
                val result = params.toParser(CollectAddResultType()).await()
                // After an add the listener gets the favourite's id and 1; a refused one shows the message.
                if (result.code == 1) listener(result.data ?: "", 1) else showToast(result.message)
            }
        }
    }

    /**
     * money is forwarded as the caller's string without parsing, alongside type and goods_id; as
     * in loadProductDetail, the listener gets the reply whatever its code.
     */
    fun buyDeal(type: Int, goods_id: String, money: String, listener: Code<Deal>.() -> Unit) {
        viewModelScope.launch {
            val params = RxHttp.get(ApiConfig.BASEURL + "/?ct=app&ac=trade_buy").apply {
                add("uid", AppConfig.uid)
                add("t", time)
                add("goods_id", goods_id)
                add("type", type)
                add("money", money)
                add("version", 2025)
                add("member_id", AppConfig.sub)
                add("sign", httpSign(AppConfig.uid))
            }
            val result = params.toParser(PurchaseResultType()).await()
            listener(result)
        }
    }

    /**
     * Each result type is a concrete subclass so SimpleParser can read its generic argument at
     * runtime; the two collect parsers have the same shape but remain separate classes.
     */
    class ProductDetailResultType : SimpleParser<Code<DealProductDetail>>()
    class PayMethodResultType : SimpleParser<Codes<IndexTop>>()
    class CollectCancelResultType : SimpleParser<Code<String>>()
    class CollectAddResultType : SimpleParser<Code<String>>()
    class PurchaseResultType : SimpleParser<Code<Deal>>()
}

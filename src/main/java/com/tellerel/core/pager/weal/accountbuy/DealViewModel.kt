package com.tellerel.core.pager.weal.accountbuy

import androidx.lifecycle.viewModelScope

import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.net.ApiConfig
import com.elvonex.core.consts.GlobalConsts
import com.elvonex.core.consts.MMKVConsts
import com.tellerel.core.utils.httpSign
import com.tellerel.core.utils.time

import j.f0
import j.i.j.b0
import j.i.k.e_2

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
     * Runs in viewModelScope, so if the ViewModel is cleared before the response arrives, the
     * listener is never called.
     */
    fun loadProductDetail(id: String, listener: (Code<DealProductDetail>) -> Unit) {
        viewModelScope.launch {
            val params = b0.q0(ApiConfig.BASEURL + "/?ct=app&ac=trade_info").apply {
                r1("uid", MMKVConsts.uid)
                r1("t", time)
                r1("id", id)
                r1("version", 2025)
                r1("member_id", MMKVConsts.sub)
                // The sign is built from the uid alone, not from id or the other fields, so adding
                // fields here does not change it.
                r1("sign", httpSign(MMKVConsts.uid))
            }
            val result = params.f0(ProductDetailResultType()).c()
            listener(result)
        }
    }

    fun loadPayMethods(listener: (Codes<IndexTop>) -> Unit) {
        viewModelScope.launch {
            // This is the only request here whose URL comes from GlobalConsts instead of a path
            // under ApiConfig.BASEURL.
            val params = b0.q0(GlobalConsts.DEAL_PAY_METHOD).apply {
                r1("uid", MMKVConsts.uid)
                r1("t", time)
                r1("version", 2025)
                r1("member_id", MMKVConsts.sub)
                r1("sign", httpSign(MMKVConsts.uid))
            }
            val result = params.f0(PayMethodResultType()).c()
            listener(result)
        }
    }

    /**
     * isCollect is the current state: true sends the remove request, false sends the add request.
     */
    fun toggleCollect(isCollect: Boolean, id: String, listener: (String, Int) -> Unit) {
        viewModelScope.launch {
            if (isCollect) {
                val params = b0.q0(ApiConfig.BASEURL + "/?ct=app&ac=shoucang_del").apply {
                    r1("uid", MMKVConsts.uid)
                    r1("t", time)
                    r1("id", id)
                    r1("type", 2)
                    r1("version", 2025)
                    r1("member_id", MMKVConsts.sub)
                    r1("sign", httpSign(MMKVConsts.uid))
                }
                val result = params.f0(CollectCancelResultType()).c()
                // After a removal the listener gets the server message and 0.
                listener(result.message, 0)
            } else {
                val params = b0.q0(ApiConfig.BASEURL + "/?ct=app&ac=shoucang_add").apply {
                    r1("uid", MMKVConsts.uid)
                    r1("t", time)
                    r1("id", id)
                    r1("type", 2)
                    r1("version", 2025)
                    r1("member_id", MMKVConsts.sub)
                    r1("sign", httpSign(MMKVConsts.uid))
                }
                val result = params.f0(CollectAddResultType()).c()
                // After an add the listener gets data, which must be non-null, and 1.
                listener(result.data!!, 1)
            }
        }
    }

    fun buyDeal(type: Int, goods_id: String, money: String, listener: (Code<Deal>) -> Unit) {
        viewModelScope.launch {
            val params = b0.q0(ApiConfig.BASEURL + "/?ct=app&ac=trade_buy").apply {
                r1("uid", MMKVConsts.uid)
                r1("t", time)
                r1("goods_id", goods_id)
                r1("type", type)
                // The amount is passed through exactly as the caller's string, with no parsing.
                r1("money", money)
                r1("version", 2025)
                r1("member_id", MMKVConsts.sub)
                r1("sign", httpSign(MMKVConsts.uid))
            }
            val result = params.f0(PurchaseResultType()).c()
            listener(result)
        }
    }

    class ProductDetailResultType : e_2<Code<DealProductDetail>>()
    class PayMethodResultType : e_2<Codes<IndexTop>>()
    class CollectCancelResultType : e_2<Code<String>>()
    class CollectAddResultType : e_2<Code<String>>()
    class PurchaseResultType : e_2<Code<Deal>>()
}

/*
 * Holds the shop calls of the app API: a search of accounts for sale, the user's orders, the
 * points-shop listing and one product's detail. Each class is a suspend function of a
 * CoroutineScope. Each builds a signed GET from AppConfig.uid, the time and the sign plus its own
 * fixed parameters, then awaits the reply as a typed Code or Codes. Code 1 sends the parsed data
 * to the listener; any other code shows the server's message and skips the listener.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DealList
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.beans.ProductDetail
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import kotlinx.coroutines.CoroutineScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** Searches the accounts for sale by [keyword] and [system] (0: any), in [sort] order, page [page]. */
class DealSearchFetch(
    private val sort: Int,
    private val keyword: String,
    private val page: Int,
    private val system: Int,
    private val listener: (DealList) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All search inputs are fixed at construction, so changing the sort, keyword, system or
        // page needs a new instance.
        val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app&ac=deal_search")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("sort", sort)
            .add("keyword", keyword)
            .add("p", page)
            .add("system", system)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Code<DealList>>()
            .await()
        // The whole DealList goes to the listener. Code 1 with null data reaches neither the
        // listener nor the toast.
        if (data.code == 1) data.data?.let(listener) else NetUtils.showToast(data.message)
    }
}

/** Loads page [page] of the user's orders; calls back with the last page, the page and the rows. */
class MyOrdersFetch(
    private val page: Int,
    private val listener: (total: Int, count: Int, list: ArrayList<MyOrder>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app&ac=my_orders")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("p", page)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Codes<MyOrder>>()
            .await()
        // max_p comes first, then p, the reverse of ShareHistoryFetch. For example, page 2 of 5
        // reaches the listener as (5, 2, rows).
        if (data.code == 1) listener(data.max_p, data.p, data.data) else NetUtils.showToast(data.message)
    }
}

/** Loads page [page] of the points shop; calls back with the user's coins (cnd), the last page, the page and the rows. */
class PointProductsFetch(
    private val page: Int,
    private val listener: (cnd: String, total: Int, count: Int, list: ArrayList<PointSmallProduct>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** A page of products with the user's coins. */
    private class ProductPage(
        val code: Int = 0,
        val message: String = "",
        val data: ArrayList<PointSmallProduct> = ArrayList(),
        val p: Int = 1,
        val max_p: Int = 1,
        val cnd: String = ""
    )

    /**
     * The reply is read into the private ProductPage, which holds cnd next to the paging fields
     * and the rows.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app&ac=point_products")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("p", page)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<ProductPage>()
            .await()
        /**
         * cnd comes first, then max_p, then p. For example, page 1 of 3 with cnd "120" gives
         * ("120", 3, 1, rows).
         */
        if (data.code == 1) listener(data.cnd, data.max_p, data.p, data.data) else NetUtils.showToast(data.message)
    }
}

/** Loads the points-shop product [id]. */
class ProductDetailFetch(private val id: String, private val listener: (ProductDetail) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // id is sent as the string given, alongside the signed fields.
        val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app&ac=product_detail")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("id", id)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Code<ProductDetail>>()
            .await()
        // Code 1 with null data skips both the listener and the toast.
        if (data.code == 1) data.data?.let(listener) else NetUtils.showToast(data.message)
    }
}

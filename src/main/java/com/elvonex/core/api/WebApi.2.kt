package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.CouponGame
import com.elvonex.core.beans.CouponGet
import com.elvonex.core.beans.DailyTaskBean
import com.elvonex.core.beans.DealList
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.GrowthBean
import com.elvonex.core.beans.HomeOtherBean
import com.elvonex.core.beans.LoginGameProgress
import com.elvonex.core.beans.MoneyCardBean
import com.elvonex.core.beans.MoneyCardPayBean
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.beans.ProductDetail
import com.elvonex.core.beans.Share
import com.elvonex.core.beans.ShareHistory
import com.elvonex.core.beans.ShareInfo
import com.elvonex.core.beans.ShareRecordBean
import com.elvonex.core.beans.SignV3
import com.elvonex.core.beans.SleepCheckinBean
import com.elvonex.core.beans.SleepRuleBean
import com.elvonex.core.beans.Task
import com.elvonex.core.beans.TuiQunBean
import com.elvonex.core.beans.WealBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.rxlife.coroutine.RxLifeScope

import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

import java.util.ArrayList

/**
 * Each loader starts its own coroutine, and most hand results only to a listener, so callers get
 * no return value and no completion signal on failure.
 */
object WebApi {

    fun loadSignStatus(id: String, listener: (Int) -> Unit) {
        RxLifeScope().launch(signStatusFetch(id, listener))
    }

    suspend fun fetchNewGames(): ArrayList<GameNew> {
        // The sign is computed from the uid alone and is sent beside the timestamp t; the other
        // parameters do not enter it.
        val code = RxHttp.get(GlobalConsts.HOMEV3_NEW_1)
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("type", 100005)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Code<HomeOtherBean>>()
            .await()
        // Only code 1 counts as success. Any other code returns an empty list without a toast, so
        // an error looks the same as having no games.
        if (code.code == 1) {
            // If data, allGames or games is null, the chain falls back to an empty list instead of
            // throwing.
            return code.data?.allGames?.games ?: arrayListOf()
        }
        return arrayListOf()
    }


    fun transferToSubordinate(down_uid: String, money: String, listener: () -> Unit) {
        // TransferFetch takes money before down_uid, the reverse of this method's parameter order.
        RxLifeScope().launch(TransferFetch(money,down_uid,listener))
    }

    fun loadShare(listener: (Share) -> Unit) {
        RxLifeScope().launch(ShareFetch(listener))
    }

    fun loadShareHistory(
        type: Int, page: Int,
        listener: (count: Int, total: Int, list: ArrayList<ShareHistory>) -> Unit
    ) {
        RxLifeScope().launch(ShareHistoryFetch(type, page, listener))
    }

    fun loadShareText(listener: (String) -> Unit) {
        RxLifeScope().launch(ShareTextFetch(listener))
    }

    fun loadSleepCheckin(listener: (SleepCheckinBean) -> Unit) {
        RxLifeScope().launch(SleepCheckinRequest(listener))
    }

    fun loadGrowthList(listener: (ArrayList<GrowthBean>) -> Unit) {
        RxLifeScope().launch {
            val data = RxHttp.get(GlobalConsts.Growth)
                .add("uid", AppConfig.uid)
                .add("member_id", AppConfig.sub)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("uid", AppConfig.uid)
                .add("language", AppConfig.language)
                .toClass<Codes<GrowthBean>>()
                .await()
            // On any code other than 1 the listener is never called, and the server message is
            // shown as a toast instead.
            if (data.code == 1) {
                listener(data.data)
            } else {
                NetUtils.showToast(data.message)

            }
        }

    }

    /**
     * 每日任务列
     */
    fun loadDailyTasks(listener: (ArrayList<Task>) -> Unit) {
        RxLifeScope().launch {
            // The endpoint is chosen by the ct/ac query already in the URL, and the added
            // parameters are appended after it.
            val data = RxHttp.get("${ApiConfig.BASEURLV3}?ct=app&ac=dayrenwu")
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("member_id", AppConfig.sub)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("language", AppConfig.language)
                .toClass<Codes<Task>>()
                .await()
            if (data.code == 1) {
                listener(data.data)
            } else {
                NetUtils.showToast(data.message)

            }
        }
    }

    fun submitTask(id: String, type: Int, listener: () -> Unit) {
        RxLifeScope().launch(SubmitTaskRequest(id,type,listener))
    }

    fun loadCouponGames(
        page: Int,
        listener: (count: Int, total: Int, list: ArrayList<CouponGame>) -> Unit
    ) {
        RxLifeScope().launch(CouponGamesFetch(page, listener))
    }

    fun searchDeals(
        sort: Int, system: Int, page: Int, keyword: String,
        listener: (DealList) -> Unit
    ) {
        // DealSearchFetch expects sort, keyword, page, system, which differs from this method's
        // parameter order.
        RxLifeScope().launch(DealSearchFetch(sort, keyword, page, system, listener))
    }

    fun checkIn(id: String, day: String?, listener: () -> Unit) {
        // day may be null and is passed through unchanged.
        RxLifeScope().launch(CheckInRequest(id, day, listener))

    }

    fun receiveCoupon(id: Int, listener: (CouponGet) -> Unit) {
        RxLifeScope().launch(ReceiveCouponRequest(id,listener))
    }

    fun loadDailyTask(listener: (DailyTaskBean) -> Unit) {
        RxLifeScope().launch(DailyTaskFetch(listener))
    }

    fun claimReward(type: Int, listener: () -> Unit) {
        RxLifeScope().launch(ClaimRewardRequest(type, listener))
    }

    fun loadNewGames(listener: (ArrayList<GameNew>) -> Unit) {
        RxLifeScope().launch(GameNewListFetch(listener))
    }

    suspend fun loadTuiQunList(listener: (ArrayList<TuiQunBean>) -> Unit) {
        // This runs in the caller's coroutine, not a new scope. The response is parsed as a bare
        // list with no code wrapper. awaitResult calls the listener only on success, and because
        // its Result is dropped, failures are silent.
        RxHttp.postForm(GlobalConsts.QUNTUIJIAN)
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<ArrayList<TuiQunBean>>()
            .awaitResult {
                listener(it)
            }
    }

    fun loadLoginGameProgress(listener: (ArrayList<LoginGameProgress>) -> Unit) {
        RxLifeScope().launch(LoginGameFetch(listener))

    }

    fun loadShareInfo(listener: (ShareInfo) -> Unit) {
        RxLifeScope().launch(ShareInfoFetch(listener))
    }

    fun loadShareRecords(listener: (ArrayList<ShareRecordBean>) -> Unit) {
        RxLifeScope().launch(ShareRecordFetch(listener))
    }

    fun loadSignV3(listener: (SignV3) -> Unit) {
        RxLifeScope().launch(FetchSign(listener))
    }

    fun loadSleepRules(listener: (SleepRuleBean) -> Unit) {
        RxLifeScope().launch(FetchSleepRule(listener))
    }

    fun claimTypeReward(type: String, listener: () -> Unit) {
        RxLifeScope().launch(TakeReward(type, listener = listener))
    }

    fun loadWeal(listener: (WealBean) -> Unit) {
        RxLifeScope().launch(FetchWeal(listener))
    }

    fun loadMoneyCard(listener: (MoneyCardBean) -> Unit) {
        RxLifeScope().launch(FetchMoneyCard(listener))
    }

    fun payMoneyCard(sqk_id: String, type: String, listener: (MoneyCardPayBean) -> Unit) {
        RxLifeScope().launch(PayMoneyCardRequest(sqk_id, type, listener))
    }

    /**
     * The callback order is total, count, the reverse of loadCouponGames and loadShareHistory.
     */
    fun loadMyCoupons(
        type: Int, page: Int,
        listener: (total: Int, count: Int, list: ArrayList<MyCoupon>) -> Unit
    ) {
        // MyCouponsFetch takes page before type, the reverse of this method's parameter order.
        RxLifeScope().launch(MyCouponsFetch(page, type, listener))
    }

    fun loadMyOrders(
        page: Int,
        listener: (total: Int, count: Int, list: ArrayList<MyOrder>) -> Unit
    ) {
        RxLifeScope().launch(MyOrdersFetch(page, listener))
    }

    fun loadNewbieTasks(listener: (ArrayList<Task>) -> Unit) {
        RxLifeScope().launch {
            val data = RxHttp.get("${ApiConfig.BASEURLV3}?ct=app&ac=xsrenwu")
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("member_id", AppConfig.sub)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("language", AppConfig.language)
                .toParser(NewbieTaskTypeToken())
                .await()
            if (data.code == 1) {
                listener(data.data)
            } else {
                NetUtils.showToast(data.message)

            }
        }
    }

    fun loadPointProducts(
        page: Int,
        listener: (cnd: String, total: Int, count: Int, list: ArrayList<PointSmallProduct>) -> Unit
    ) {
        RxLifeScope().launch(PointProductsFetch(page, listener))

    }

    fun loadProductDetail(id: String, listener: (ProductDetail) -> Unit) {
        RxLifeScope().launch(ProductDetailFetch(id, listener))

    }



}

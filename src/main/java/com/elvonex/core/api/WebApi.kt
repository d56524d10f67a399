/*
 * Sends signed HTTP requests for new games, group lists, sharing, daily and newbie tasks,
 * check-ins, coupons, orders and point products, and hands the parsed results to listeners. Each
 * request reads uid, member_id, language and a fresh t from AppConfig and NetUtils at call time,
 * and sign comes from NetUtils.httpSign(uid). Responses are read as Code or Codes wrappers where
 * code 1 means success and any other code shows the server message as a toast. Public methods
 * mostly create a new RxLifeScope and launch either an inline block or one of the nested request
 * classes. Failures inside await propagate out of the launched block unless a class catches them
 * itself.
 */
package com.elvonex.core.api

import com.elvonex.core.consts.AppConfig
import com.elvonex.core.NetUtils
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.HomeOtherBean
import com.elvonex.core.beans.LoginGameProgress
import com.elvonex.core.beans.ShareInfo
import com.elvonex.core.beans.ShareRecordBean
import com.elvonex.core.beans.SleepCheckinBean
import com.elvonex.core.beans.TuiQunBean
import com.elvonex.core.consts.GlobalConsts
import com.elvonex.core.beans.CouponGame
import com.elvonex.core.beans.CouponGet
import com.elvonex.core.beans.DailyTaskBean
import com.elvonex.core.beans.DealList
import com.elvonex.core.beans.GrowthBean
import com.elvonex.core.beans.MoneyCardBean
import com.elvonex.core.beans.MoneyCardPayBean
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.beans.ProductDetail
import com.elvonex.core.beans.Share
import com.elvonex.core.beans.ShareHistory
import com.elvonex.core.beans.SignV3
import com.elvonex.core.beans.SleepRuleBean
import com.elvonex.core.beans.Task
import com.elvonex.core.beans.WealBean
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toClass
import java.util.ArrayList

import rxhttp.wrapper.param.RxHttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Web 相关 API 集合：新游推荐、推群、分享记录/信息、每日任务领取、登录游戏进度、睡觉打卡。
 * 统一使用 RxHttp.get/postForm 构建请求，toParser 解析响应。
 *
 * Each loader starts its own coroutine, and most hand results only to a listener, so callers get
 * no return value and no completion signal on failure.
 */
object WebApi {

    /** 新游列表：调用 [fetchNewGames] 获取 ArrayList<GameNew>，由 [GameNewListFetch] 在主线程回调。 */
    class GameNewListFetch(private val onResult: (ArrayList<GameNew>) -> Unit) {
        /**
         * fetchNewGames runs in the caller's context, and only the listener call moves to
         * Dispatchers.Main. Because fetchNewGames turns every non-success code into an empty list,
         * onResult runs with an empty list rather than being skipped.
         */
        suspend fun invoke() {
            val data = fetchNewGames()
            withContext(Dispatchers.Main) { onResult(data) }
        }
    }

    private class HomeOtherType : SimpleParser<Code<HomeOtherBean>>()

    private class TuiQunType : SimpleParser<Codes<TuiQunBean>>()

    /** 推群列表回调：成功时回调数据，否则提示错误信息。 */
    class TuiQunCallback(private val onResult: (ArrayList<TuiQunBean>) -> Unit) : Function1<Codes<TuiQunBean>, Unit> {
        /**
         * Success is code 1 only, and then onResult gets the data list. Any other code shows the
         * message and never calls onResult.
         */
        override operator fun invoke(codes: Codes<TuiQunBean>) {
            if (codes.code == 1) {
                onResult(codes.data)
            } else {
                NetUtils.showToast(codes.message)
            }
        }
    }

    /** 每日任务领取奖励。领取成功后提示并回调 onSuccess。 */
    class ClaimDailyTaskGift(private val type: Int, private val onSuccess: () -> Unit) {
        suspend fun invoke() {
            // Here sign is built from uid alone, and t is read fresh for this request. Network or
            // parse failures thrown by await are not caught here.
            val data = RxHttp.postForm(GlobalConsts.DailyTaskGift)
                .add("member_id", AppConfig.sub)
                .add("t", NetUtils.time)
                .add("type", type)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("uid", AppConfig.uid)
                .add("language", AppConfig.language)
                .toParser(object : SimpleParser<Code<String>>() {}).await()
            // The toast is shown before onSuccess runs, so a callback that leaves the screen still
            // gets the confirmation.
            if (data.code == 1) {
                NetUtils.showToast("领取成功")
                onSuccess()
            } else {
                NetUtils.showToast(data.message)
            }
        }
    }

    /** 登录游戏任务进度：无数据时回调空列表，失败或异常时回调 null。 */
    class LoginGameFetch(private val onResult: (ArrayList<LoginGameProgress>?) -> Unit) {
        /**
         * Subclassing SimpleParser with a concrete type argument keeps the nested generic type
         * Code<ArrayList<LoginGameProgress>> available to the parser at runtime.
         */
        private class LoginGameType : SimpleParser<Code<ArrayList<LoginGameProgress>>>()

        suspend fun invoke() {
            /**
             * The try covers building, sending and parsing, so every failure reaches onResult as
             * null instead of escaping the coroutine.
             */
            try {
                val data = RxHttp.get(GlobalConsts.LOGIN_GAME)
                    .add("uid", AppConfig.uid)
                    .add("t", NetUtils.time)
                    .add("sign", NetUtils.httpSign(AppConfig.uid))
                    .add("member_id", AppConfig.sub)
                    .add("language", AppConfig.language)
                    .toParser(LoginGameType()).await()
                // Code 1 with null data becomes an empty list, and code 0 becomes null. Listeners
                // can therefore treat null as failure and an empty list as no progress.
                if (data.code == 1) onResult(data.data ?: ArrayList()) else onResult(null)
            } catch (e: Exception) {
                onResult(null)
            }
        }
    }

    /** 睡觉打卡：userId 传 uid，返回 data 时回调。 */
    class SleepCheckinRequest(private val onResult: (SleepCheckinBean) -> Unit) {
        private class SleepCheckinType : SimpleParser<Code<SleepCheckinBean>>()

        suspend fun invoke() {
            /**
             * This request sends the uid under userId together with member_id. It adds no uid
             * field of its own.
             */
            val data = RxHttp.postForm(GlobalConsts.SLEEP_CHECKIN)
                .add("userId", AppConfig.uid)
                .add("member_id", AppConfig.sub)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("language", AppConfig.language)
                .toParser(SleepCheckinType()).await()
            /**
             * Both 1 and 200 count as success. If data is null in that case, nothing happens at
             * all: there is no callback and no toast.
             */
            if (data.code == 1 || data.code == 200) {
                data.data?.let { onResult(it) }
            } else {
                NetUtils.showToast(data.message)
            }
        }
    }

    /** 分享好友信息：GET friend_info。 */
    class ShareInfoFetch(private val onResult: (ShareInfo?) -> Unit) {
        private class ShareInfoType : SimpleParser<Code<ShareInfo>>()

        suspend fun invoke() {
            /**
             * The ct and ac query pair is built into the URL string, and RxHttp adds the remaining
             * fields to it.
             */
            val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app2022&ac=friend_info")
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("member_id", AppConfig.sub)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("language", AppConfig.language)
                .toParser(ShareInfoType()).await()
            /**
             * onResult can receive null when the code is 1 but the response carries no data.
             */
            if (data.code == 1) {
                onResult(data.data)
            } else {
                NetUtils.showToast(data.message)
            }
        }
    }

    /** 分享记录：GET friend_coin_fenpei。 */
    class ShareRecordFetch(private val onResult: (ArrayList<ShareRecordBean>) -> Unit) {
        private class ShareRecordType : SimpleParser<Codes<ShareRecordBean>>()

        suspend fun invoke() {
            val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app2022&ac=friend_coin_fenpei")
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("member_id", AppConfig.sub)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("language", AppConfig.language)
                .toParser(ShareRecordType()).await()
            if (data.code == 1) {
                onResult(data.data)
            } else {
                NetUtils.showToast(data.message)
            }
        }
    }


    fun loadSignStatus(id: String, listener: (Int) -> Unit) {
        // The block given to launch comes from signStatusFetch, so that call decides when the
        // listener fires.
        RxLifeScope().launch(signStatusFetch(id, listener))
    }

    /**
     * toClass uses the reified type Code<HomeOtherBean>, which avoids the need for a parser
     * subclass.
     */
    suspend fun fetchNewGames(): ArrayList<GameNew> {
        val code = RxHttp.get(GlobalConsts.HOMEV3_NEW_1)
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("type", 100005)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Code<HomeOtherBean>>()
            .await()
        if (code.code == 1) {
            // A null at any step of data, allGames or games yields an empty list. For example,
            // code 1 with allGames null returns arrayListOf().
            return code.data?.allGames?.games ?: arrayListOf()
        }
        return arrayListOf()
    }


    fun transferToSubordinate(down_uid: String, money: String, listener: () -> Unit) {
        // TransferFetch takes money first and down_uid second, which is the reverse of this
        // method's parameter order.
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
        RxLifeScope().launch { SleepCheckinRequest(listener).invoke() }
    }

    fun loadGrowthList(listener: (ArrayList<GrowthBean>) -> Unit) {
        // The listener gets the list only for code 1, and any other code shows the message.
        // Exceptions from await are not caught in this block.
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
            // The action is chosen by the query string in the URL, and only the identity fields
            // are added to it.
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
        // DealSearchFetch takes its arguments as sort, keyword, page, system, which is a different
        // order from this method's parameters.
        RxLifeScope().launch(DealSearchFetch(sort, keyword, page, system, listener))
    }

    fun checkIn(id: String, day: String?, listener: () -> Unit) {
        RxLifeScope().launch(CheckInRequest(id, day, listener))

    }

    fun receiveCoupon(id: Int, listener: (CouponGet) -> Unit) {
        RxLifeScope().launch(ReceiveCouponRequest(id,listener))
    }

    fun loadDailyTask(listener: (DailyTaskBean) -> Unit) {
        RxLifeScope().launch(DailyTaskFetch(listener))
    }

    fun claimReward(type: Int, listener: () -> Unit) {
        // The block wraps ClaimDailyTaskGift, so on success the listener runs after the "领取成功"
        // toast.
        RxLifeScope().launch { ClaimDailyTaskGift(type, listener).invoke() }
    }

    fun loadNewGames(listener: (ArrayList<GameNew>) -> Unit) {
        RxLifeScope().launch { GameNewListFetch(listener).invoke() }
    }

    /**
     * This function suspends in the caller's coroutine instead of launching its own scope. The
     * body is parsed as a bare list with no Code wrapper.
     */
    suspend fun loadTuiQunList(listener: (ArrayList<TuiQunBean>) -> Unit) {
        RxHttp.postForm(GlobalConsts.QUNTUIJIAN)
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<ArrayList<TuiQunBean>>()
            .awaitResult {
                // The listener runs only with a successfully parsed list. The returned result is
                // not examined, so a failed request gives no callback and no toast.
                listener(it)
            }
    }

    fun loadLoginGameProgress(listener: (ArrayList<LoginGameProgress>?) -> Unit) {
        RxLifeScope().launch { LoginGameFetch(listener).invoke() }

    }

    fun loadShareInfo(listener: (ShareInfo?) -> Unit) {
        RxLifeScope().launch { ShareInfoFetch(listener).invoke() }
    }

    fun loadShareRecords(listener: (ArrayList<ShareRecordBean>) -> Unit) {
        RxLifeScope().launch { ShareRecordFetch(listener).invoke() }
    }

    fun loadSignV3(listener: (SignV3) -> Unit) {
        // Each of the following loaders hands the listener to a separate object that performs the
        // request.
        RxLifeScope().launch { FetchSign.fetch(listener) }
    }

    fun loadSleepRules(listener: (SleepRuleBean?) -> Unit) {
        RxLifeScope().launch { FetchSleepRule.fetch(listener) }
    }

    fun claimTypeReward(type: String, listener: () -> Unit) {
        RxLifeScope().launch { TakeReward.take(type, listener) }
    }

    fun loadWeal(listener: (WealBean?) -> Unit) {
        RxLifeScope().launch { FetchWeal.fetch(listener) }
    }

    fun loadMoneyCard(listener: (MoneyCardBean?) -> Unit) {
        RxLifeScope().launch { FetchMoneyCard.fetch(listener) }
    }

    fun payMoneyCard(sqk_id: String, type: String, listener: (MoneyCardPayBean) -> Unit) {
        // sqk_id and type are passed through unchanged to PayMoneyCardRequest.
        RxLifeScope().launch(PayMoneyCardRequest(sqk_id, type, listener))
    }

    fun loadMyCoupons(
        type: Int, page: Int,
        listener: (total: Int, count: Int, list: ArrayList<MyCoupon>) -> Unit
    ) {
        // MyCouponsFetch takes page before type, the reverse of this method's order. This listener
        // lists total before count, while loadCouponGames lists count first.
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
        // The listener receives a cnd string ahead of total, count and the product list.
        RxLifeScope().launch(PointProductsFetch(page, listener))

    }

    fun loadProductDetail(id: String, listener: (ProductDetail) -> Unit) {
        // The product id is handed to ProductDetailFetch, and the listener receives a
        // ProductDetail.
        RxLifeScope().launch(ProductDetailFetch(id, listener))

    }



}

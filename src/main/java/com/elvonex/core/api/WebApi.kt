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

import rxhttp.wrapper.param.RxHttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Web 相关 API 集合：新游推荐、推群、分享记录/信息、每日任务领取、登录游戏进度、睡觉打卡。
 * 统一使用 RxHttp.get/postForm 构建请求，toParser 解析响应。
 */
object WebApi {

    /** 新游列表：调用 [fetchNewGames] 获取 ArrayList<GameNew>，由 [GameNewListFetch] 在主线程回调。 */
    class GameNewListFetch(private val onResult: (ArrayList<GameNew>) -> Unit) {
        suspend fun invoke() {
            val data = fetchNewGames()
            // Only this class switches to Main before calling back. The other callbacks run on
            // whatever dispatcher called invoke.
            withContext(Dispatchers.Main) { onResult(data) }
        }
    }

    private class HomeOtherType : SimpleParser<Code<HomeOtherBean>>()

    private class TuiQunType : SimpleParser<Codes<TuiQunBean>>()

    /** 推群列表回调：成功时回调数据，否则提示错误信息。 */
    class TuiQunCallback(private val onResult: (ArrayList<TuiQunBean>) -> Unit) : Function1<Codes<TuiQunBean>, Unit> {
        override operator fun invoke(it: Codes<TuiQunBean>) {
            // A failed response only shows a toast, and onResult is never called with an empty
            // list.
            if (it.code == 1) {
                onResult(it.data)
            } else {
                NetUtils.showToast(it.message)
            }
        }
    }

    /** 每日任务领取奖励。领取成功后提示并回调 onSuccess。 */
    class ClaimDailyTaskGift(private val type: Int, private val onSuccess: () -> Unit) {
        suspend fun invoke() {
            // The sign is computed from the uid alone, not from type or t, so changing these
            // fields leaves the sign unchanged.
            val t1 = RxHttp.postForm(GlobalConsts.DailyTaskGift)
                .add("member_id", AppConfig.sub)
                .add("t", NetUtils.time)
                .add("type", type)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("uid", AppConfig.uid)
                .add("language", AppConfig.language)
            val data = t1.toParser(object : SimpleParser<Code<String>>() {}).await()
            // Only code 1 counts as success. Any other code shows the server message, and
            // onSuccess is skipped.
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
        private class LoginGameType : SimpleParser<Code<ArrayList<LoginGameProgress>>>()

        suspend fun invoke() {
            /**
             * This is the only request here wrapped in try. Any exception becomes onResult(null),
             * while the other classes let exceptions reach the calling coroutine.
             */
            try {
                val t1 = RxHttp.get(GlobalConsts.LOGIN_GAME)
                    .add("uid", AppConfig.uid)
                    .add("t", NetUtils.time)
                    .add("sign", NetUtils.httpSign(AppConfig.uid))
                    .add("member_id", AppConfig.sub)
                    .add("language", AppConfig.language)
                val data = t1.toParser(LoginGameType()).await()
                // An empty list means success with no data, and null means failure. Callers rely
                // on this difference, so keep the null-to-empty mapping.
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
            val t1 = RxHttp.postForm(GlobalConsts.SLEEP_CHECKIN)
                .add("userId", AppConfig.uid)
                .add("member_id", AppConfig.sub)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("language", AppConfig.language)
            val data = t1.toParser(SleepCheckinType()).await()
            /**
             * Both 1 and 200 count as success here. If data is null on success, neither onResult
             * nor a toast runs, so the caller gets no signal.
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
            val t1 = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app2022&ac=friend_info")
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("member_id", AppConfig.sub)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("language", AppConfig.language)
            val data = t1.toParser(ShareInfoType()).await()
            if (data.code == 1) {
                // Success can still pass null, because data.data is forwarded unchanged to a
                // nullable callback.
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
            val t1 = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app2022&ac=friend_coin_fenpei")
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("member_id", AppConfig.sub)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("language", AppConfig.language)
            val data = t1.toParser(ShareRecordType()).await()
            if (data.code == 1) {
                onResult(data.data)
            } else {
                NetUtils.showToast(data.message)
            }
        }
    }
}

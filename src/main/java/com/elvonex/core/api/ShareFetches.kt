/*
 * Groups the invite-friend calls of the app2022 API: a coin transfer to an invited friend, the
 * invite page, the invited-friends history and the share text. Each class is a suspend function of
 * a CoroutineScope, so an instance can be passed straight to a coroutine launcher. Each builds a
 * signed request from AppConfig.uid, the time and its sign. All follow one rule: code 1 passes
 * data to the listener, and any other code shows the server's message instead.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Share
import com.elvonex.core.beans.ShareHistory
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import kotlinx.coroutines.CoroutineScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** Gives [money] of the user's coins to the invited friend [downUid]; calls back on success. */
class TransferFetch(
    private val money: String,
    private val downUid: String,
    private val listener: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sent as a form POST. money goes as the string given, unchecked and unconverted here.
        val data = RxHttp.postForm(ApiConfig.BASEURLV3 + "?ct=app2022&ac=transfer")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("down_uid", downUid)
            .add("money", money)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Code<String>>()
            .await()
        // The reply's data is ignored. Success only triggers the listener, so any new balance has
        // to be fetched separately.
        if (data.code == 1) listener() else NetUtils.showToast(data.message)
    }
}

/** Loads the user's invite page. */
class ShareFetch(private val listener: (Share) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ct and ac ride in the URL query; the other fields are added as query parameters.
        val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app2022&ac=share")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Code<Share>>()
            .await()
        // Code 1 with null data calls neither the listener nor the toast.
        if (data.code == 1) data.data?.let(listener) else NetUtils.showToast(data.message)
    }
}

/** Loads page [page] of the friends the user invited (type 0: all); calls back with the page, the last page and the rows. */
class ShareHistoryFetch(
    private val type: Int,
    private val page: Int,
    private val listener: (count: Int, total: Int, list: ArrayList<ShareHistory>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * type and page are fixed at construction, so each page or filter needs a new instance.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app2022&ac=share_history")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("type", type)
            .add("p", page)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Codes<ShareHistory>>()
            .await()
        // The listener's first argument receives p and its second receives max_p, whatever its
        // parameter names suggest. For example, page 2 of 4 arrives as (2, 4, rows).
        if (data.code == 1) listener(data.p, data.max_p, data.data) else NetUtils.showToast(data.message)
    }
}

/** Loads the text the user shares to invite friends. */
class ShareTextFetch(private val listener: (String) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app2022&ac=share_text")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Code<String>>()
            .await()
        // As with ShareFetch, code 1 with null text calls nothing.
        if (data.code == 1) data.data?.let(listener) else NetUtils.showToast(data.message)
    }
}

/*
 * Loads one page of the user's coin records and, on the activity's UI thread, either hands them to
 * the callback or shows the server's message.
 */
package com.elvonex.core.api

import com.elvonex.core.consts.AppConfig
import android.app.Activity
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.config.ApiConfig
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the activity until the request ends, since invoke needs it to reach the UI thread.
 */
class GoldListFetch(
        private val page: Int,
        private val activity: Activity,
        private val callback: (ArrayList<GoldDetail>, Int, Int) -> Unit) {

    /**
     * Callback order is (list, page, maxPage), unlike the (page, maxPage, list) order of the other
     * paged calls.
     */
    private fun notifyGoldList(result: Codes<GoldDetail>, callback: (ArrayList<GoldDetail>, Int, Int) -> Unit) {
        // For example, page 2 of 4 gives callback(rows, 2, 4).
        if (result.code == 1) {
            callback.invoke(result.data, result.p, result.max_p)//接口返回金币时调用
        } else {
            // This is shown on failure only; the callback never hears of the failure.
            NetUtils.showToast(result.message)
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Uses the non-v3 base with ct=napp and sends no time or sign, only uid, page, member and
        // language. Nothing is caught, so a failed request never reaches the UI thread.
        val result = RxHttp.get(ApiConfig.BASEURL + "?ct=napp&ac=goldlist")
                .add("uid", AppConfig.uid)
                .add("p", page)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language).toParser(GoldDetailTypeToken()).await()
        // Handled on the activity's UI thread, so the callback may touch views and the failure
        // message is shown from there.
        activity.runOnUiThread { notifyGoldList(result, callback) }
    }

    /**
     * Reads each entry of data as a GoldDetail.
     */
    class GoldDetailTypeToken : SimpleParser<Codes<GoldDetail>>()
}

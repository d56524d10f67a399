package com.elvonex.core.api

import android.app.Activity
import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.j.ApiConfig
import com.elvonex.core.k.MMKVConsts
import j.i.j.b0
import kotlinx.coroutines.CoroutineScope

class GoldListContinuation constructor(
        private val page: Int,
        private val activity: Activity,
        private val callback: (ArrayList<GoldDetail>, Int, Int) -> Unit) {

    /**
     * Callback order is (list, page, maxPage), unlike the (page, maxPage, list) order of the other
     * paged calls.
     */
    private fun notifyGoldList(result: Codes<GoldDetail>, callback: (ArrayList<GoldDetail>, Int, Int) -> Unit) {
        if (result.code == 1) {
            callback.invoke(result.data, result.p, result.max_p)//接口返回金币时调用
        } else {
            NetUtils.showMessage(result.message)
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        val goldDetail = j.e_2.f0(b0.q0(ApiConfig.BASEURL + "?ct=napp&ac=goldlist")
                .r1("uid", MMKVConsts.uid)
                .r1("p", page)
                .r1("member_id", MMKVConsts.sub)
                .r1("language", MMKVConsts.language), GoldDetailTypeToken())
        val result = goldDetail.c()
        // Handled on the activity's UI thread, so the callback may touch views and the failure
        // message is shown from there.
        activity.runOnUiThread { notifyGoldList(result, callback) }
    }

    class GoldDetailTypeToken : j.i.k.e_2<Codes<GoldDetail>>()
}

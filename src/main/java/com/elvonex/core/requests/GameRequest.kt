/*
 * Adding and removing a favourite share one request builder that differs only in its ac value.
 * Both go to the v1 base with the same signed parameters. On code 1 the callback may get onResult,
 * then always gets success; on any other code it gets only onError.
 */
package com.elvonex.core.requests

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.listeners.GiftResultCallback
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** A user's favourites: [type] 0 is a game, 2 an account for sale. */
object GameRequest {
    /** Adds [id] to the favourites; the callback's onResult gets the new favourite's id. */
    fun addCollect(id: String, type: Int, callback: GiftResultCallback) = collect("shoucang_add", id, type, callback)

    /** Removes the favourite [shoucangId]; success() once the server has dropped it. */
    fun cancelCollect(shoucangId: String, type: Int, callback: GiftResultCallback) = collect("shoucang_del", shoucangId, type, callback)

    /**
     * ac chooses the action; id is the item when adding and the favourite's own id when removing.
     */
    private fun collect(ac: String, id: String, type: Int, callback: GiftResultCallback) {
        RxLifeScope().launch {
            val code = RxHttp.get("${ApiConfig.BASEURL}/?ct=app&ac=$ac")
                .add("uid", AppConfig.uid).add("t", NetUtils.time)
                .add("id", id).add("type", type)
                .add("member_id", AppConfig.sub)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .toParser(object : SimpleParser<Code<String>>() {}).await()
            if (code.code != 1) return@launch callback.onError(code.message)
            // Runs only when data came back, and before success, so an add caller gets the new id
            // in onResult first.
            code.data?.let { callback.onResult(it) }
            callback.success()
        }
    }
}

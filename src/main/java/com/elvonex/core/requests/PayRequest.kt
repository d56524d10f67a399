/*
 * Checks one order's payment state and maps the reply to three callbacks; an exception thrown by
 * the request is caught and also reported through onError.
 */
package com.elvonex.core.requests

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.elvonex.core.listeners.GiftResultCallback
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The bills of orders paid on the pay page. */
object PayRequest {
    /**
     * Asks the server whether order [orderId] is paid: success() when it is, onCheckFailed() when it is
     * not yet, onError with the reason when the server cannot tell.
     */
    fun checkBill(orderId: String, callback: GiftResultCallback) {
        RxLifeScope().launch {
            // runCatching turns any exception from the request into onError with its message, or
            // empty text when there is none, and ends the coroutine.
            val result = runCatching {
                RxHttp.get(GlobalConsts.CHECK_BILL)
                    .add("uid", AppConfig.uid).add("t", NetUtils.time)
                    .add("oid", orderId)
                    .add("member_id", AppConfig.sub)
                    .add("sign", NetUtils.httpSign(AppConfig.uid))
                    .toClass<Code<Int>>().await()
            }.getOrElse { return@launch callback.onError(it.message ?: "") }
            when {
                result.code != 1 -> callback.onError(result.message)
                // Only data 1 calls success; any other value, including null, goes to
                // onCheckFailed.
                result.data == 1 -> callback.success()
                else -> callback.onCheckFailed()
            }
        }
    }
}

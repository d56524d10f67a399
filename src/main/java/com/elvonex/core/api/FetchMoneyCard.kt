/*
 * Requests the money card with a signed GET carrying uid, member_id, timestamp, sign and language,
 * and suspends until the parsed Code response arrives. Code 1 passes data to the callback. Any
 * other code only toasts the server message. Request failures reach the caller, since nothing here
 * catches them.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MoneyCardBean
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** Loads the money card info and calls back on success. */
internal object FetchMoneyCard {

    /**
     * Empty subclass keeps the full generic type for the parser.
     */
    private class MoneyCardTypeToken : SimpleParser<Code<MoneyCardBean>>()

    suspend fun fetch(callback: (MoneyCardBean?) -> Unit) {
        val response = RxHttp.get(GlobalConsts.moneyCard())
            .add("uid", AppConfig.uid)
            .add("member_id", AppConfig.sub)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("language", AppConfig.language)
            .toParser(MoneyCardTypeToken())
            .await()
        if (response.code == 1) {
            callback(response.data)
        } else {
            NetUtils.showToast(response.message)
        }
    }
}

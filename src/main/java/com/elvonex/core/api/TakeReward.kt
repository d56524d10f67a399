/*
 * Claims a reward through a signed GET whose extra type parameter, passed through as given,
 * selects what is claimed. It suspends until the parsed Code<String> response arrives.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** Claims the reward of the given type and calls back on success. */
internal object TakeReward {

    private class TakeRewardType : SimpleParser<Code<String>>()

    suspend fun take(type: String, onSuccess: () -> Unit) {
        val response = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app&ac=take_jiangli")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("type", type)
            .add("member_id", AppConfig.sub)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("language", AppConfig.language)
            .toParser(TakeRewardType())
            .await()
        /**
         * The response's data string is ignored: only code 1 triggers onSuccess, and any other
         * code toasts the server message.
         */
        if (response.code == 1) onSuccess() else NetUtils.showToast(response.message)
    }
}

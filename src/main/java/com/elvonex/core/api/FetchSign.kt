/*
 * Fetches the sign-in state with the same signed parameter set as the other fetchers, built on
 * ApiConfig.BASEURLV3 with the action already in the query string. It suspends until the parsed
 * response arrives, and errors thrown by the request reach the caller.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SignV3
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** Loads the user's sign-in state and hands it to the callback when the request succeeds. */
internal object FetchSign {

    private class SignTypeToken : SimpleParser<Code<SignV3>>()

    suspend fun fetch(callback: (SignV3) -> Unit) {
        val response = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app&ac=my_sign")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("member_id", AppConfig.sub)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("language", AppConfig.language)
            .toParser(SignTypeToken())
            .await()
        if (response.code == 1) {
            // With code 1 but null data, the callback is skipped rather than given null.
            response.data?.let(callback)
        } else {
            NetUtils.showToast(response.message)
        }
    }
}

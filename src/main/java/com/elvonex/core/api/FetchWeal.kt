/*
 * Fetches the weal data with a signed GET and suspends until the parsed response arrives. The
 * callback runs on code 1 with possibly null data, and also runs with null after the toast on any
 * other code, so callers see both outcomes. Thrown request errors still propagate.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.WealBean
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** Loads the welfare info; the callback gets null when the request fails. */
internal object FetchWeal {

    private class WealTypeToken : SimpleParser<Code<WealBean>>()

    suspend fun fetch(callback: (WealBean?) -> Unit) {
        val response = RxHttp.get(GlobalConsts.weal())
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toParser(WealTypeToken())
            .await()
        if (response.code == 1) {
            callback(response.data)
        } else {
            NetUtils.showToast(response.message)
            callback(null)
        }
    }
}

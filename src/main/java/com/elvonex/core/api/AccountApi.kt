/*
 * Asks the server whether a third-party identity already has an account, and hands the parsed
 * reply to the caller.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** Account calls made outside the login view model. */
object AccountApi {
    /** Asks whether a QQ/WeChat identity [openid] has an account: code 1 = registered. */
    fun checkReg(openid: String, listener: Code<String>.() -> Unit) {
        RxLifeScope().launch {
            // An unsigned GET: it sends no uid, time or sign, only the openid, the member and the
            // language.
            val result = RxHttp.get(GlobalConsts.CHECK_REG)
                .add("openid", openid)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .add("version", "2025")
                .toClass<Code<String>>()
                .await()
            // Reached only when the request succeeds, so a network or parse failure never reaches
            // the listener. On success the whole reply is passed as the receiver, whatever its
            // code.
            listener(result)
        }
    }
}

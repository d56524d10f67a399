/*
 * Both public calls send one unbind request, differing only in the type value, phone or email. The
 * server checks the account, code and token and answers with a code. Only the callback's success
 * or error is used; its other methods are never called here.
 */
package com.elvonex.core.repository

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.GiftResultCallback
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** Checks the codes sent to the user's phone or e-mail, unbinding that phone or e-mail. */
object VerifyRepository {
    fun verifyPhoneCode(account: String, code: String, token: String, callback: GiftResultCallback) =
        unbind("phone", account, code, token, callback)

    fun verifyEmailCode(account: String, code: String, token: String, callback: GiftResultCallback) =
        unbind("email", account, code, token, callback)

    /** The callback's success() on code 1, else error() with the server's message. */
    private fun unbind(type: String, account: String, code: String, token: String, callback: GiftResultCallback) {
        RxLifeScope().launch {
            // The sign is computed from the uid alone, so it is the same for the phone and email
            // requests.
            val result = RxHttp.get(GlobalConsts.UNBIND)
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("type", type)
                .add("account", account)
                .add("code", code)
                .add("token", token)
                .toClass<Code<String>>().await()
            // Only code 1 counts as success; any other code, for example 0, passes the server's
            // message to error.
            if (result.code == 1) callback.success() else callback.error(result.message)
        }
    }
}

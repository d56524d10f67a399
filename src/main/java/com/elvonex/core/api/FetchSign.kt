package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SignV3
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig

import j.f0
import j.i.j.b0
import j.i.k.e_2

/** Loads the user's sign-in state and hands it to the callback when the request succeeds. */
internal object FetchSign {

    private class SignTypeToken : e_2<Code<SignV3>>()

    suspend fun fetch(callback: (SignV3) -> Unit) {
        val response = b0.q0(ApiConfig.baseUrlV3 + "?ct=app&ac=my_sign")
            .r1("uid", AppConfig.uid)
            .r1("t", NetUtils.time())
            .r1("member_id", AppConfig.sub)
            .r1("sign", NetUtils.httpSign(AppConfig.uid))
            .r1("language", AppConfig.language)
            .f0(SignTypeToken())
            .c()
        /**
         * Only code 1 counts as success; exceptions from the request are not caught here and reach
         * the caller.
         */
        if (response.code == 1) {
            // A null payload skips the callback silently, even on success.
            response.data?.let(callback)
        } else {
            NetUtils.toast(response.message)
        }
    }
}

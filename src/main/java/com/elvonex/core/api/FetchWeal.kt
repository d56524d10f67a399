package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.WealBean
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts

import j.f0
import j.i.j.b0
import j.i.k.e_2

/** Loads the welfare info; the callback gets null when the request fails. */
internal object FetchWeal {

    private class WealTypeToken : e_2<Code<WealBean>>()

    suspend fun fetch(callback: (WealBean?) -> Unit) {
        val response = b0.q0(GlobalConsts.weal())
            .r1("uid", AppConfig.uid)
            .r1("t", NetUtils.time())
            .r1("sign", NetUtils.httpSign(AppConfig.uid))
            .r1("member_id", AppConfig.sub)
            .r1("language", AppConfig.language)
            .f0(WealTypeToken())
            .c()
        if (response.code == 1) {
            // Success may still pass null if the payload is missing.
            callback(response.data)
        } else {
            NetUtils.toast(response.message)
            // Failure shows the server message and also calls back with null, so the caller always
            // hears back unless an exception propagates.
            callback(null)
        }
    }
}

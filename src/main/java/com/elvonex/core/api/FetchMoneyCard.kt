package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MoneyCardBean
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts

import j.f0
import j.i.j.b0
import j.i.k.e_2

/** Loads the money card info and calls back on success. */
internal object FetchMoneyCard {

    private class MoneyCardTypeToken : e_2<Code<MoneyCardBean>>()

    suspend fun fetch(callback: (MoneyCardBean?) -> Unit) {
        val response = b0.q0(GlobalConsts.moneyCard())
            .r1("uid", AppConfig.uid)
            .r1("member_id", AppConfig.sub)
            .r1("t", NetUtils.time())
            .r1("sign", NetUtils.httpSign(AppConfig.uid))
            .r1("language", AppConfig.language)
            .f0(MoneyCardTypeToken())
            .c()
        if (response.code == 1) {
            // The payload is passed as-is, so it can be null even on success.
            callback(response.data)
        } else {
            // On any code other than 1 only the message is shown; the callback is not invoked.
            NetUtils.toast(response.message)
        }
    }
}

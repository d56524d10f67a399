package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig

import j.f0
import j.i.j.b0
import j.i.k.e_2

/** Claims the reward of the given type and calls back on success. */
internal object TakeReward {

    private class TakeRewardType : e_2<Code<String>>()

    suspend fun take(type: String, onSuccess: () -> Unit) {
        val response = b0.q0(ApiConfig.baseUrlV3 + "?ct=app&ac=take_jiangli")
            .r1("uid", AppConfig.uid)
            .r1("t", NetUtils.time())
            .r1("type", type)
            .r1("member_id", AppConfig.sub)
            .r1("sign", NetUtils.httpSign(AppConfig.uid))
            .r1("language", AppConfig.language)
            .f0(TakeRewardType())
            .c()
        /**
         * Only code 1 counts as success; any other code shows the server message and onSuccess
         * never runs. Request exceptions propagate to the caller.
         */
        if (response.code == 1) onSuccess() else NetUtils.toast(response.message)
    }
}

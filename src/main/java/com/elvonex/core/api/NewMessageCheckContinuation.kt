package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.k.GlobalConsts
import com.elvonex.core.k.MMKVConsts
import j.i.j.b0
import kotlinx.coroutines.CoroutineScope

class NewMessageCheckContinuation constructor(private val callback: (Boolean) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val code = j.e_2.f0(b0.q0(GlobalConsts.ISHASNEWMESSAGE)
                .r1("uid", MMKVConsts.uid)
                .r1("t", NetUtils.time)
                .r1("sign", NetUtils.httpSign(MMKVConsts.uid))
                .r1("Version", "3.0")
                .r1("member_id", MMKVConsts.sub)
                .r1("language", MMKVConsts.language), CodeTypeToken())
        val result = code.c()
        result.toString()
        // The callback always fires. Any non-1 code, including a server error, reads as false and
        // shows no message.
        callback.invoke(result.code == 1)
    }

    class CodeTypeToken : j.i.k.e_2<Code<Any>>()
}

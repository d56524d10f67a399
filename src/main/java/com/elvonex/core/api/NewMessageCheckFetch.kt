/*
 * Asks the server whether the signed-in user has unread messages and turns the reply into one
 * Boolean for the callback. The request carries the same signed parameters as the assets fetch.
 * Only the reply's code is read, so the payload type is left as Any.
 */
package com.elvonex.core.api

import com.elvonex.core.consts.AppConfig
import com.elvonex.core.NetUtils
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import com.elvonex.core.beans.Code
import com.elvonex.core.consts.GlobalConsts
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

class NewMessageCheckFetch(private val callback: (Boolean) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = RxHttp.get(GlobalConsts.ISHASNEWMESSAGE)
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("Version", "3.0")
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language).toParser(CodeTypeToken()).await()
        // The callback always fires. Any non-1 code, including a server error, reads as false and
        // shows no message.
        callback.invoke(result.code == 1)
    }

    class CodeTypeToken : SimpleParser<Code<Any>>()
}

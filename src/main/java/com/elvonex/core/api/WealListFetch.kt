/*
 * Loads the list of welfare activities in one request and hands it to the callback, or shows the
 * server's message. Unlike the other fetches, the request sends no uid, time or sign. It carries
 * only the member id and language, so nothing in it identifies the user.
 */
package com.elvonex.core.api

import com.elvonex.core.consts.AppConfig
import com.elvonex.core.NetUtils
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.consts.GlobalConsts
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

/**
 * No page is sent, so the whole activity list arrives in one callback.
 */
class WealListFetch(private val callback: (ArrayList<WealDoing>) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = RxHttp.get(GlobalConsts.WEAL_HUODONG)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language).toParser(WealDoingTypeToken()).await()
        // Non-1 codes show the server message and skip the callback, so an empty list here still
        // means success.
        if (result.code == 1) {
            callback.invoke(result.data)
        } else {
            NetUtils.showToast(result.message)
        }
    }

    /**
     * Reads the reply as Codes<WealDoing>, whose data becomes the callback's list.
     */
    class WealDoingTypeToken : SimpleParser<Codes<WealDoing>>()
}

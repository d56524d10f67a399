package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.k.GlobalConsts
import com.elvonex.core.k.MMKVConsts
import j.i.j.b0
import kotlinx.coroutines.CoroutineScope

/**
 * No page is sent, so the whole activity list arrives in one callback.
 */
class WealListContinuation constructor(private val callback: (ArrayList<WealDoing>) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val wealDoing = j.e_2.f0(b0.q0(GlobalConsts.WEAL_HUODONG)
                .r1("member_id", MMKVConsts.sub)
                .r1("language", MMKVConsts.language), WealDoingTypeToken())
        val result = wealDoing.c()
        // Non-1 codes show the server message and skip the callback, so an empty list here still
        // means success.
        if (result.code == 1) {
            callback.invoke(result.data)
        } else {
            NetUtils.showMessage(result.message)
        }
    }

    class WealDoingTypeToken : j.i.k.e_2<Codes<WealDoing>>()
}

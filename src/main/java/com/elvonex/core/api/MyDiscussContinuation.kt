package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import com.elvonex.core.k.GlobalConsts
import com.elvonex.core.k.MMKVConsts
import j.i.j.b0
import kotlinx.coroutines.CoroutineScope

/**
 * The callback gets the page and max page reported by the server, not the requested page, plus
 * that page's items.
 */
class MyDiscussContinuation constructor(private val page: Int, private val callback: (page: Int, maxPage: Int, list: ArrayList<Discuss>) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val discuss = j.e_2.f0(b0.q0(GlobalConsts.MYDISCUSS)
                .r1("uid", MMKVConsts.uid)
                .r1("t", NetUtils.time)
                .r1("sign", NetUtils.httpSign(MMKVConsts.uid))
                .r1("p", page)
                .r1("member_id", MMKVConsts.sub)
                .r1("language", MMKVConsts.language), DiscussTypeToken())
        val result = discuss.c()
        // On failure the server message is shown and the callback is skipped.
        if (result.code == 1) {
            callback.invoke(result.p, result.max_p, result.data)
        } else {
            NetUtils.showMessage(result.message)
        }
    }

    class DiscussTypeToken : j.i.k.e_2<Codes<Discuss>>()
}

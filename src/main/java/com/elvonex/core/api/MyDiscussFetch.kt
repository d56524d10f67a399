/*
 * Loads one page of the signed-in user's discussion posts. Invoking the object sends a signed GET
 * with the page number and parses the reply as a Codes<Discuss> page. The result goes either to
 * the callback or to a toast. The page is fixed at construction, so each page needs a new
 * instance.
 */
package com.elvonex.core.api

import com.elvonex.core.consts.AppConfig
import com.elvonex.core.NetUtils
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import com.elvonex.core.consts.GlobalConsts
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

/**
 * The callback gets the page and max page reported by the server, not the requested page, plus
 * that page's items.
 */
class MyDiscussFetch(private val page: Int, private val callback: (page: Int, maxPage: Int, list: ArrayList<Discuss>) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The sign is built from the uid alone, and t carries the current time stamp alongside it.
        val result = RxHttp.get(GlobalConsts.MYDISCUSS)
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("p", page)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language).toParser(DiscussTypeToken()).await()
        // On failure the server message is shown and the callback is skipped.
        if (result.code == 1) {
            // The callback's arguments come in the order p, max_p, then the rows.
            callback.invoke(result.p, result.max_p, result.data)
        } else {
            NetUtils.showToast(result.message)
        }
    }

    /**
     * Reads the reply as Codes<Discuss>, which supplies p, max_p and the rows.
     */
    class DiscussTypeToken : SimpleParser<Codes<Discuss>>()
}

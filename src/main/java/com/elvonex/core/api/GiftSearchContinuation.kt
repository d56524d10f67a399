package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.k.GlobalConsts
import com.elvonex.core.k.MMKVConsts
import j.i.j.b0
import kotlinx.coroutines.CoroutineScope

/**
 * Same endpoint and parameters as GiftCenterContinuation, but each entry is parsed as Game rather
 * than GameGift.
 */
class GiftSearchContinuation constructor(
        private val type: Int,
        private val keyword: String,
        private val page: Int,
        private val callback: (page: Int, maxPage: Int, list: ArrayList<Game>) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val game = j.e_2.f0(b0.q0(GlobalConsts.GIFTCENTER)
                .r1("type", type)
                .r1("keyword", keyword)
                .r1("member_id", MMKVConsts.sub)
                .r1("p", page)
                .r1("language", MMKVConsts.language), GameListTypeToken())
        // suspends until the response has been parsed
        val result = game.c()
        // Only code 1 reaches the callback; otherwise the server message is shown and the caller
        // hears nothing.
        if (result.code == 1) {
            callback.invoke(result.p, result.max_p, result.data)
        } else {
            NetUtils.showMessage(result.message)
        }
    }

    class GameListTypeToken : j.i.k.e_2<Codes<Game>>()
}

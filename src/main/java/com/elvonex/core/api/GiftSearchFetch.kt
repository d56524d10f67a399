/*
 * Runs the gift-centre search and, on success, hands the matching games with their page and last
 * page to its callback.
 */
package com.elvonex.core.api

import com.elvonex.core.consts.AppConfig
import com.elvonex.core.NetUtils
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.consts.GlobalConsts
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

/**
 * Same endpoint and parameters as GiftCenterFetch, but each entry is parsed as Game rather
 * than GameGift.
 */
class GiftSearchFetch(
        private val type: Int,
        private val keyword: String,
        private val page: Int,
        private val callback: (page: Int, maxPage: Int, list: ArrayList<Game>) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Unsigned: no uid, time or sign is sent. Nothing is caught, so a failed request throws
        // out of invoke.
        val result = RxHttp.get(GlobalConsts.GIFTCENTER)
                .add("type", type)
                .add("keyword", keyword)
                .add("member_id", AppConfig.sub)
                .add("p", page)
                .add("language", AppConfig.language).toParser(GameListTypeToken()).await()
        // Only code 1 reaches the callback; otherwise the server message is shown and the caller
        // hears nothing.
        if (result.code == 1) {
            // The order is (p, max_p, rows), so page 1 of 3 gives callback(1, 3, rows).
            callback.invoke(result.p, result.max_p, result.data)
        } else {
            // A null or empty message shows nothing, so such a failure passes unseen.
            NetUtils.showToast(result.message)
        }
    }

    /**
     * Reads each entry of data as a Game.
     */
    class GameListTypeToken : SimpleParser<Codes<Game>>()
}

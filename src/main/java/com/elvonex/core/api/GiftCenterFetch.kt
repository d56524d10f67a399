/*
 * Fetches one page of the gift centre by type and keyword with an unsigned GET, and passes the
 * whole parsed reply to its callback.
 */
package com.elvonex.core.api

import com.elvonex.core.consts.AppConfig
import com.elvonex.core.beans.Codes
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import com.elvonex.core.beans.GameGift
import com.elvonex.core.consts.GlobalConsts
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

/**
 * Not a function type: its invoke is an operator, so an instance is called as fetch(scope) from
 * inside a coroutine.
 */
class GiftCenterFetch(
        private val type: Int,
        private val keyword: String,
        private val page: Int,
        private val callback: (Codes<GameGift>) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing is caught, so a failed request throws out of invoke and the callback is not
        // called.
        val result = RxHttp.get(GlobalConsts.GIFTCENTER)
                .add("type", type)
                .add("keyword", keyword)
                .add("member_id", AppConfig.sub)
                .add("p", page)
                .add("language", AppConfig.language).toParser(GameGiftTypeToken()).await()
        // The whole response goes to the callback whatever its code. Nothing is shown here, so the
        // caller must check code and report message itself.
        callback.invoke(result)
    }

    /**
     * Parses the reply as Codes of GameGift for toParser above.
     */
    class GameGiftTypeToken : SimpleParser<Codes<GameGift>>()
}

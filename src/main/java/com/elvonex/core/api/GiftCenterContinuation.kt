package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameGift
import com.elvonex.core.k.GlobalConsts
import com.elvonex.core.k.MMKVConsts
import j.i.j.b0
import kotlinx.coroutines.CoroutineScope

class GiftCenterContinuation constructor(
        private val type: Int,
        private val keyword: String,
        private val page: Int,
        private val callback: (Codes<GameGift>) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val jGameGift = j.e_2.f0(b0.q0(GlobalConsts.GIFTCENTER)
                .r1("type", type)
                .r1("keyword", keyword)
                .r1("member_id", MMKVConsts.sub)
                .r1("p", page)
                .r1("language", MMKVConsts.language), GameGiftTypeToken())
        val result = jGameGift.c()
        // The whole response goes to the callback whatever its code. Nothing is shown here, so the
        // caller must check code and report message itself.
        callback.invoke(result)
    }

    class GameGiftTypeToken : j.i.k.e_2<Codes<GameGift>>()
}

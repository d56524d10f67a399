package com.elvonex.core.requests

import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Sort
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.elvonex.core.listeners.GiftResultCallback
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The game library's sorts and the rankings. */
object GiftRepository {
    /** The game library's sorts (the first is the chosen feed) to onResult, or the failure to onError. */
    fun loadSorts(callback: GiftResultCallback) {
        RxLifeScope().launch {
            val codes = RxHttp.get(GlobalConsts.GAME_FenLei).add("member_id", AppConfig.sub).add("language", AppConfig.language)
                .toClass<Codes<Sort>>().await()
            if (codes.code == 1) callback.onResult(codes.data) else callback.onError(codes.message)
        }
    }

    /** The ranking's sorts to onData. */
    fun getRankSorts(callback: GiftResultCallback) {
        RxLifeScope().launch {
            val codes = RxHttp.postForm(GlobalConsts.GAMETYPE).add("member_id", AppConfig.sub).add("paihang", 1)
                .add("language", AppConfig.language).toClass<Codes<Sort>>().await()
            if (codes.code == 1) callback.onData(codes.data) else callback.onError(codes.message)
        }
    }

    /** Page [page] of sort [sortId]'s games in ranking [position] (1 hot, 2 new) to onPage with the page and the last page. */
    fun getRankGames(position: Int, sortId: Int, page: Int, callback: GiftResultCallback) {
        RxLifeScope().launch {
            val code = RxHttp.postForm(GlobalConsts.GAMECONTEXT).add("member_id", AppConfig.sub).add("p", page)
                .add("paihang", position).add("type", sortId).add("language", AppConfig.language)
                .toClass<Code<Chosen>>().await()
            val game = code.data?.game
            if (code.code == 1 && game != null) callback.onPage(game.list, game.p, game.max_p) else callback.onError(code.message)
        }
    }
}

/*
 * Groups six requests, each launched in its own coroutine. The gift-code and decoration calls go
 * through signed, which adds uid, time, sign, channel and language. The sort and ranking loads
 * send only the channel, the language and their own fields, and the two ranking calls post a form
 * instead of using GET. Results reach either a GiftResultCallback or a plain lambda; the
 * decoration calls show the server's message in a toast on failure.
 */
package com.elvonex.core.requests

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.VipCentreGift
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.elvonex.core.listeners.GiftResultCallback
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** Gift packs' codes, the VIP decorations, the game library's sorts and the rankings. */
object GiftRepository {
    /**
     * Returns the unsent builder, so each caller can add its own parameters before parsing.
     */
    private fun signed(url: String) = RxHttp.get(url)
        .add("uid", AppConfig.uid)
        .add("t", NetUtils.time)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)

    /** The user's code of gift pack [id] (the same one on every call); onSuccess gets the code, onError the message. */
    fun getGiftCode(id: String, callback: GiftResultCallback) {
        RxLifeScope().launch {
            // The URL is built from the v3 base directly rather than from a GlobalConsts entry.
            val result = signed(ApiConfig.BASEURLV3 + "?ct=app&ac=gift_code").add("id", id).toClass<Code<String>>().await()
            val code = result.data
            // Success needs both code 1 and non-null data; otherwise onError gets the message.
            if (result.code == 1 && code != null) callback.onSuccess(code) else callback.onError(result.message)
        }
    }

    /** The decorations of [type] (1 frames, 4 medals, 2 name colours) with which one is worn. */
    fun fetchGifts(type: Int?, listener: (ArrayList<VipCentreGift>?) -> Unit) {
        RxLifeScope().launch {
            // A null type is sent as 0.
            val result = signed(ApiConfig.BASEURLV3 + "?ct=vip&ac=decorations").add("type", type ?: 0)
                .toClass<Code<ArrayList<VipCentreGift>>>().await()
            if (result.code != 1) NetUtils.showToast(result.message)
            // The listener runs on failure as well, after the toast, with whatever data the reply
            // held.
            listener(result.data)
        }
    }

    /** Wears decoration [id] of [type], or takes it off when it is the one worn; calls back on success. */
    fun equipGift(type: Int?, id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            val result = signed(ApiConfig.BASEURLV3 + "?ct=vip&ac=equip").add("type", type ?: 0).add("id", id)
                .toClass<Code<String>>().await()
            // On failure only the toast shows; the listener is not called.
            if (result.code == 1) listener() else NetUtils.showToast(result.message)
        }
    }

    /** The game library's sorts (the first is the chosen feed) to onResult, or the failure to onError. */
    fun loadSorts(callback: GiftResultCallback) {
        RxLifeScope().launch {
            val codes = RxHttp.get(GlobalConsts.GAME_FenLei).add("member_id", AppConfig.sub).add("language", AppConfig.language)
                .toClass<Codes<Sort>>().await()
            // codes.data reaches onResult typed as Any, so the caller casts it back.
            if (codes.code == 1) callback.onResult(codes.data) else callback.onError(codes.message)
        }
    }

    /** The ranking's sorts to onData. */
    fun getRankSorts(callback: GiftResultCallback) {
        RxLifeScope().launch {
            // paihang 1 asks for the ranking's sorts; in getRankGames, the same key carries the
            // ranking position.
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
            // onPage gets the list with the current and last page numbers, for example 2 and 5, so
            // the caller can tell when the last page is reached.
            if (code.code == 1 && game != null) callback.onPage(game.list, game.p, game.max_p) else callback.onError(code.message)
        }
    }
}

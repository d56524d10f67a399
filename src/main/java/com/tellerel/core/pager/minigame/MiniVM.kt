/*
 * Wraps two mini-game server calls in viewModelScope coroutines, so they end when the view model
 * is cleared. Neither call lets a request error escape: it becomes an empty result that carries
 * the exception message. Callers therefore always get their callback and must check the code
 * themselves.
 */
package com.tellerel.core.pager.minigame

import androidx.lifecycle.viewModelScope
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GameNew
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import kotlinx.coroutines.launch
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The mini-game ranking and the report of a play. */
class MiniVM : BaseViewModel() {

    /** A page of a ranking: its games, the last page and the player id the runtime opens games for. */
    class Games(
        var code: Int = 0,
        var message: String = "",
        var user: String = "",
        var data: ArrayList<GameNew> = ArrayList(),
        var maxP: Int = 1
    )

    /** Page [page] of ranking [sort] (0 the most played, 1 the latest); a failed request comes as code 0 with its message. */
    fun getDataNew(page: Int, sort: Int, onResult: Games.() -> Unit) {
        viewModelScope.launch {
            // On failure the fallback Games keeps code 0, an empty data list and maxP 1, so it
            // reads as a single empty page with the error text in message.
            runCatching {
                // uid, member_id and language are read from AppConfig when the request is built,
                // not when the view model is created.
                RxHttp.get(ApiConfig.BASEURLV3 + "/?ct=mini&ac=list").add("p", page).add("sort", sort)
                    .add("uid", AppConfig.uid).add("member_id", AppConfig.sub).add("language", AppConfig.language)
                    .toClass<Games>().await()
            }.getOrElse { Games(message = it.message ?: "") }.onResult()
        }
    }

    /** Tells the server that [user] plays mini game [appid]. */
    fun reportPlay(user: String, appid: String, onResult: (Code<Any>) -> Unit) {
        viewModelScope.launch {
            // The fallback Code is built with only a message, so its code is whatever Code
            // defaults to.
            onResult(runCatching { RxHttp.postForm(ApiConfig.BASEURLV3 + "/?ct=mini&ac=play").add("user", user).add("appid", appid)
                .add("member_id", AppConfig.sub).toClass<Code<Any>>().await() }.getOrElse { Code(message = it.message ?: "") })
        }
    }
}

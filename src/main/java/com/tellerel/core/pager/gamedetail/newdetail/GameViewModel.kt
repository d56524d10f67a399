/*
 * Loads the data for a game's detail screen from the backend, one HTTP GET per kind of data, each
 * run in viewModelScope so it is cancelled along with the ViewModel. Each method builds its query
 * with RxHttp, parses the JSON reply into its bean through a SimpleParser, and passes the result
 * to the caller's listener. An exception from the request or parsing is caught and turned into an
 * empty bean that carries the exception message, so the listener gets either parsed data or that
 * fallback. Most requests carry uid, t, id, version, member_id and a sign made from uid, while
 * fetchHuoDong and fetchLikes send only member_id, language and their own keys.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.NetUtils
import androidx.lifecycle.viewModelScope
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.beans.GameHuoDong
import com.elvonex.core.beans.GameIndexTop
import com.elvonex.core.beans.GameNewBean
import com.elvonex.core.beans.Server
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.elvonex.core.NetUtils.httpSign
import com.elvonex.core.NetUtils.time
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own, so the fetches are independent and may be called in any order or
 * overlap.
 */
class GameViewModel : BaseViewModel() {

    /**
     * Asks for page [page] of deals for the game in AppConfig.gid rather than a passed-in id, so
     * that value must be set before calling.
     */
    fun fetchDeals(page: Int, listener: Codes<Deal>.() -> Unit) {
        viewModelScope.launch {
            // The empty anonymous SimpleParser subclass keeps the full generic type Codes<Deal>
            // readable at runtime for parsing, which a plain type argument would lose to erasure;
            // every fetch uses the same pattern.
            val call = RxHttp.get("${ApiConfig.BASEURL}/?ct=app&ac=game_info3")
                .add("uid", AppConfig.uid)
                .add("t", time)
                .add("id", AppConfig.gid)
                .add("p", page)
                .add("version", 2025)
                .add("member_id", AppConfig.sub)
                .add("sign", httpSign(AppConfig.uid))
                .toParser(object : SimpleParser<Codes<Deal>>() {})
            
            // A failed request reaches the listener as a code other than 1 with its message.
            val codes = runCatching { call.await() }.getOrElse { Codes(message = it.message ?: "") }
            listener(codes)
        }
    }

    fun fetchGameTop(gid: String, listener: GameNewBean.() -> Unit) {
        viewModelScope.launch {
            val call = RxHttp.get(GlobalConsts.gameTop)
                .add("uid", AppConfig.uid)
                .add("t", time)
                .add("id", gid)
                .add("version", 2025)
                .add("member_id", AppConfig.sub)
                .add("sign", httpSign(AppConfig.uid))
                .toParser(object : SimpleParser<GameNewBean>() {})

            // This fallback sets code to 0 explicitly, so callers that test the code field see the
            // failure.
            val bean = runCatching { call.await() }.getOrElse { GameNewBean(code = 0, message = it.message ?: "") }
            listener(bean)
        }
    }

    // 游戏活动
    fun fetchHuoDong(gid: String, listener: Codes<GameHuoDong>.() -> Unit) {
        // This request sends no uid, t or sign, only member_id, language and gid.
        viewModelScope.launch {
            val call = RxHttp.get(GlobalConsts.gameHuoDong)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .add("gid", gid)
                .toParser(object : SimpleParser<Codes<GameHuoDong>>() {})
            
            val codes = runCatching { call.await() }.getOrElse { Codes(message = it.message ?: "") }
            listener(codes)
        }
    }
    
    // 获取游戏内容
    fun fetchGameContent(gid: String, listener: GameBottomDetail.() -> Unit) {
        viewModelScope.launch {
            // Uses the app2021 route on BASEURL, unlike the app routes used for deals and servers.
            val call = RxHttp.get("${ApiConfig.BASEURL}/?ct=app2021&ac=gameinfo_content")
                .add("uid", AppConfig.uid)
                .add("t", time)
                .add("id", gid)
                .add("version", 2025)
                .add("member_id", AppConfig.sub)
                .add("sign", httpSign(AppConfig.uid))
                .toParser(object : SimpleParser<GameBottomDetail>() {})
            
            val detail = runCatching { call.await() }.getOrElse { GameBottomDetail(message = it.message ?: "") }
            listener(detail)
        }
    }
    
    /**
     * The server openings of game [gid]; an empty gid asks for those of all games.
     */
    fun fetchServers(gid: String, page: Int, listener: (Codes<Server>) -> Unit) {
        // Unlike the other fetches, the listener gets the result as a parameter rather than as its
        // receiver, so callers read it through it instead of this.
        viewModelScope.launch {
            val call = RxHttp.get("${ApiConfig.BASEURL}/?ct=app&ac=game_info2")
                .add("uid", AppConfig.uid)
                .add("t", time)
                .add("id", gid)
                .add("p", page)
                .add("version", 2025)
                .add("member_id", AppConfig.sub)
                .add("sign", httpSign(AppConfig.uid))
                .toParser(object : SimpleParser<Codes<Server>>() {})
                
            val codes = runCatching { call.await() }.getOrElse { Codes(message = it.message ?: "") }
            listener(codes)
        }
    }

    fun fetchTags(gid: String, listener: Code<GameIndexTop>.() -> Unit) {
        viewModelScope.launch {
            // This uses BASEURLV3 and the key "gid" rather than "id".
            val call = RxHttp.get("${ApiConfig.BASEURLV3}/?ct=shequ&ac=game_biaoqian")
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("gid", gid)
                .add("member_id", AppConfig.sub)
                .add("version", 2025)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("language", AppConfig.language)
                .toParser(object : SimpleParser<Code<GameIndexTop>>() {})
                
            // The reply is a single Code rather than a Codes list, so the fallback is an empty
            // Code with the message.
            val code = runCatching { call.await() }.getOrElse { Code(message = it.message ?: "") }
            listener(code)
        }
    }

    fun fetchLikes(listener: Codes<GameBottomDetail.Cnlike>.() -> Unit) {
        // Takes no game id, so the reply depends only on the member and language.
        viewModelScope.launch {
            val call = RxHttp.get(GlobalConsts.gameLike)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toParser(object : SimpleParser<Codes<GameBottomDetail.Cnlike>>() {})
            
            val codes = runCatching { call.await() }.getOrElse { Codes(message = it.message ?: "") }
            listener(codes)
        }
    }
}

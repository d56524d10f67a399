package com.tellerel.core.pager.gamedetail.newdetail

import androidx.lifecycle.viewModelScope
import com.elvonex.core.api.ApiConfig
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
import com.tellerel.core.utils.httpSign
import com.tellerel.core.utils.time
import j.f0
import j.i.j.b0
import j.i.k.e_2
import kotlinx.coroutines.launch

/**
 * Each fetch runs in viewModelScope, which is cancelled when the ViewModel is cleared, so a
 * listener may never be called.
 */
class GameViewModel : BaseViewModel() {

    /**
     * The game id is read from AppConfig.gid, not passed in, so it must be set before this call.
     * The page is sent as "p".
     */
    fun fetchDeals(page: Int, listener: (Codes<Deal>) -> Unit) {
        viewModelScope.launch {
            val call = b0.q0("${ApiConfig.BASEURL}/?ct=app&ac=game_info3")
                .r1("uid", AppConfig.uid)
                .r1("t", time)
                .r1("id", AppConfig.gid)
                .r1("p", page)
                .r1("version", 2025)
                .r1("member_id", AppConfig.sub)
                .r1("sign", httpSign(AppConfig.uid))
                .f0(object : e_2<Codes<Deal>>() {})
            
            // The listener runs only if c() returns. If c() throws, the listener is skipped.
            val codes = call.c()
            listener(codes)
        }
    }

    fun fetchGameTop(gid: String, listener: (GameNewBean) -> Unit) {
        viewModelScope.launch {
            val call = b0.q0(GlobalConsts.gameTop)
                .r1("uid", AppConfig.uid)
                .r1("t", time)
                .r1("id", gid)
                .r1("version", 2025)
                .r1("member_id", AppConfig.sub)
                .r1("sign", httpSign(AppConfig.uid))
                .f0(object : e_2<GameNewBean>() {})

            val bean = call.c()
            listener(bean)
        }
    }

    // 游戏活动
    fun fetchHuoDong(gid: String, listener: (Codes<GameHuoDong>) -> Unit) {
        viewModelScope.launch {
            // Unlike most fetches here, this one sends no uid, t or sign. It sends only member_id,
            // language and gid.
            val call = b0.q0(GlobalConsts.gameHuoDong)
                .r1("member_id", AppConfig.sub)
                .r1("language", AppConfig.language)
                .r1("gid", gid)
                .f0(object : e_2<Codes<GameHuoDong>>() {})
            
            val codes = call.c()
            listener(codes)
        }
    }
    
    // 获取游戏内容
    fun fetchGameContent(gid: String, listener: (GameBottomDetail) -> Unit) {
        viewModelScope.launch {
            val call = b0.q0("${ApiConfig.BASEURL}/?ct=app2021&ac=gameinfo_content")
                .r1("uid", AppConfig.uid)
                .r1("t", time)
                .r1("id", gid)
                .r1("version", 2025)
                .r1("member_id", AppConfig.sub)
                .r1("sign", httpSign(AppConfig.uid))
                .f0(object : e_2<GameBottomDetail>() {})
            
            val detail = call.c()
            listener(detail)
        }
    }
    
    /**
     * Like fetchDeals, this reads AppConfig.gid and does not take a game id.
     */
    fun fetchServers(page: Int, listener: (Codes<Server>) -> Unit) {
        viewModelScope.launch {
            val call = b0.q0("${ApiConfig.BASEURL}/?ct=app&ac=game_info2")
                .r1("uid", AppConfig.uid)
                .r1("t", time)
                .r1("id", AppConfig.gid)
                .r1("p", page)
                .r1("version", 2025)
                .r1("member_id", AppConfig.sub)
                .r1("sign", httpSign(AppConfig.uid))
                .f0(object : e_2<Codes<Server>>() {})
                
            val codes = call.c()
            listener(codes)
        }
    }

    fun fetchTags(gid: String, listener: (Code<GameIndexTop>) -> Unit) {
        viewModelScope.launch {
            // This uses BASEURLV3 and the key "gid" rather than "id". It takes time and httpSign
            // from com.elvonex.core, not the imported ones.
            val call = b0.q0("${ApiConfig.BASEURLV3}/?ct=shequ&ac=game_biaoqian")
                .r1("uid", AppConfig.uid)
                .r1("t", com.elvonex.core.time)
                .r1("gid", gid)
                .r1("member_id", AppConfig.sub)
                .r1("version", 2025)
                .r1("sign", com.elvonex.core.httpSign(AppConfig.uid))
                .r1("language", AppConfig.language)
                .f0(object : e_2<Code<GameIndexTop>>() {})
                
            val code = call.c()
            listener(code)
        }
    }

    /**
     * This takes no game id. Only member_id and language are sent.
     */
    fun fetchLikes(listener: (Codes<GameBottomDetail.Cnlike>) -> Unit) {
        viewModelScope.launch {
            val call = b0.q0(GlobalConsts.gameLike)
                .r1("member_id", AppConfig.sub)
                .r1("language", AppConfig.language)
                .f0(object : e_2<Codes<GameBottomDetail.Cnlike>>() {})
            
            val codes = call.c()
            listener(codes)
        }
    }
}

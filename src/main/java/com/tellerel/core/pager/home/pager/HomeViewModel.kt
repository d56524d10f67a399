/*
 * Each method starts a coroutine in viewModelScope, sends one RxHttp request for home-screen data,
 * parses the reply into a bean and passes it to the caller's callback on the main thread. Any
 * exception from the request or the parsing is caught by runCatching, and then the callback is
 * simply never called. Most requests send uid, member_id and language from AppConfig, and the
 * signed ones also send a timestamp and a sign built from the uid. The methods share no state, so
 * callers may use them in any order.
 */
package com.tellerel.core.pager.home.pager

import com.elvonex.core.NetUtils
import com.elvonex.core.consts.AppConfig
import androidx.lifecycle.viewModelScope
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.ChosenNew
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.HomeNewBean
import com.elvonex.core.beans.HomeNewGameTimeBean
import com.elvonex.core.beans.HomeOtherBean
import com.elvonex.core.beans.HomeRenQiBean
import com.elvonex.core.beans.HomeV3
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.YuYueBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.GlobalConsts
import kotlinx.coroutines.launch
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class HomeViewModel : BaseViewModel() {

    /**
     * Sends a fixed version of 2025 with the type, and hands over the whole bean without checking
     * any status field in it.
     */
    fun loadHomeNews(type: Int, listener: HomeNewBean.() -> Unit) {
        viewModelScope.launch {
            // getOrNull turns a failed request into null, and return@launch then ends the
            // coroutine without calling the listener or showing a message.
            val result = runCatching { RxHttp.get(GlobalConsts.HOMEV3_NEW_1).add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("type", type)
                .add("version", 2025)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toClass<HomeNewBean>()
                .await() }.getOrNull() ?: return@launch
            listener.invoke(result)
        }
    }

    fun loadGameTimer(listener: HomeNewGameTimeBean.() -> Unit) {
        viewModelScope.launch {
            val result = runCatching { RxHttp.get(GlobalConsts.homeNewGameTimer)
                .add("uid", AppConfig.uid)
                .add("member_id", AppConfig.sub)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("language", AppConfig.language)
                .toClass<HomeNewGameTimeBean>()
                .await() }.getOrNull() ?: return@launch
            listener.invoke(result)
        }
    }

    /**
     * Sends only member_id, page p, type, language and a fixed paihang of 1, with no uid,
     * timestamp or sign.
     */
    fun loadChosenNews(type : Int,px:Int,p:Int,listener: Code<ChosenNew>.() -> Unit){
        viewModelScope.launch {
            val result = runCatching { RxHttp.postForm(GlobalConsts.GAMECONTEXT).add("member_id", AppConfig.sub)
                .add("p",p)
                .add("paihang",1)
                .add("type",type)
                .add("language", AppConfig.language)
                .toClass<Code<ChosenNew>>()
                .await() }.getOrNull() ?: return@launch
            listener.invoke(result)
        }
    }

    /**
     * Sends a fixed language value of 1 instead of AppConfig.language.
     */
    fun loadRenQi(type: Int, listener: HomeRenQiBean.() -> Unit) {
        viewModelScope.launch {
            val result = runCatching { RxHttp.postForm(GlobalConsts.HomeRENQI)
                .add("member_id", AppConfig.sub)
                .add("language", 1)
                .add("uid", AppConfig.uid)
                .add("type", type)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("version", 2025)
                .toClass<HomeRenQiBean>()
                .await() }.getOrNull() ?: return@launch
            listener(result)
        }
    }

    /**
     * The ct and ac query values are part of the URL string, and RxHttp adds the other GET
     * parameters to that query.
     */
    fun searchGames(key: String, listener: (Codes<GameNew>) -> Unit) {
        viewModelScope.launch {
            val result = runCatching { RxHttp.get(ApiConfig.BASEURL + "/?ct=app&ac=search_info")
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("keyword", key)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toClass<Codes<GameNew>>()
                .await() }.getOrNull() ?: return@launch
            listener(result)
        }
    }

    /**
     * Unlike the callbacks that receive the raw reply, this one gets only the unwrapped list, and
     * only on success.
     */
    fun loadGameTypes(listener: ArrayList<Sort>.() -> Unit) {
        viewModelScope.launch {
            val data = runCatching { RxHttp.postForm(GlobalConsts.GAMETYPE).add("member_id", AppConfig.sub)
                .add("paihang", 1)
                .add("language", 1)
                .toClass<Codes<Sort>>()
                .await() }.getOrNull() ?: return@launch
            // A code of 1 counts as success. Any other code shows the server's message as a toast
            // and skips the listener.
            if (data.code == 1) {
                listener(data.data)
            } else {
                NetUtils.showToast(data.message)
            }
        }
    }


    /**
     * time1 is sent unchanged as the time parameter.
     */
    fun loadAppointment(time1: String, listener: YuYueBean.() -> Unit) {
        viewModelScope.launch {
            val result = runCatching { RxHttp.get(GlobalConsts.GAME_YUYUE).add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("time", time1)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toClass<YuYueBean>()
                .await() }.getOrNull() ?: return@launch
            listener(result)
        }
    }

    /**
     * Uses the same endpoint as loadHomeNews but without the version parameter, and parses the
     * reply as Code<HomeV3>.
     */
    fun loadHomeV3(type: Int, listener: (HomeV3) -> Unit) {
        viewModelScope.launch {
            val result = runCatching { RxHttp.get(GlobalConsts.HOMEV3_NEW_1).add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("type", type)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toClass<Code<HomeV3>>()
                .await() }.getOrNull() ?: return@launch

            if (result.code == 1) {
                // When the code is 1 but data is null, nothing happens: there is no callback and
                // no toast.
                result.data?.run {
                    listener.invoke(this)
                }
            } else {
                NetUtils.showToast(result.message)
            }
        }
    }

    /**
     * POSTs a form to the same endpoint as loadHomeV3, adding page p and games_type. The wrapped
     * reply goes to the caller unchecked.
     */
    fun loadOtherGames(p: Int, type: Int, gameType: String, listener: Code<HomeOtherBean>.() -> Unit) {
        viewModelScope.launch {
            val result = runCatching { RxHttp.postForm(GlobalConsts.HOMEV3_NEW_1).add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("p",p)
                .add("games_type", gameType)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("type", type)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toClass<Code<HomeOtherBean>>()
                .await() }.getOrNull() ?: return@launch
            listener.invoke(result)
        }
    }
}

package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LiveConfigBean
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The live rooms and the user's credentials for their messaging. */
object LiveApi {
    private fun signed(ac: String) = RxHttp.get("${ApiConfig.BASEURLV3}?ct=live&ac=$ac")
        .add("uid", AppConfig.uid)
        .add("t", NetUtils.time)
        .add("sign", NetUtils.httpSign(AppConfig.uid))

    /** Page [page] of the rooms; null when it cannot be had. */
    fun getLiveRooms(page: Int, listener: (Codes<LiveRoomBean>?) -> Unit) {
        RxLifeScope().launch {
            listener(runCatching { signed("list").add("p", page).toClass<Codes<LiveRoomBean>>().await() }.getOrNull()?.takeIf { it.code == 1 })
        }
    }

    /** The signed-in user's messaging id and signature; null when not signed in. */
    fun getLiveConfig(listener: (LiveConfigBean?) -> Unit) {
        RxLifeScope().launch {
            val result = runCatching { signed("config").toClass<Code<LiveConfigBean>>().await() }.getOrNull()
            if (result?.code != 1) result?.message?.let { NetUtils.showToast(it) }
            listener(result?.takeIf { it.code == 1 }?.data)
        }
    }
}

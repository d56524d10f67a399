package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.ShareNewBean
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** The user's own calls of the screens, each started in its own scope. */
object SmallRepository {
    private class UserCenterType : SimpleParser<Code<UserCenter>>()

    /** The user's centre; null when the server refuses, after showing its message. */
    fun getUserCenter(listener: (UserCenter?) -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app&ac=user_center")
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toParser(UserCenterType())
                .await()
            if (code.code != 1) NetUtils.showToast(code.message)
            listener(code.data)
        }
    }

    /** Page [page] of the games with gift packs of kind [position] (0 everyone's, 1 VIP); calls back with the last page, the page and its games. */
    fun getGiftList(uid: String, position: Int, page: Int, listener: (Int, Int, List<Game>) -> Unit) {
        RxLifeScope().launch { GiftSearchContinuation(position, "", page) { p, maxP, list -> listener(maxP, p, list) }(this) }
    }

    /** The user's invite code and the link that registers with it, handed to [listener] as its receiver. */
    fun loadShareFriend(listener: ShareNewBean.() -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app2022&ac=share_friend")
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toClass<Code<ShareNewBean>>()
                .await()
            if (code.code == 1) code.data?.let(listener) else NetUtils.showToast(code.message)
        }
    }
}

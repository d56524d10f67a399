/*
 * Requests the profile with the uid, time, sign, channel and language parameters, and hands the
 * parsed UserInfo or the server's message to a single callback.
 */
package com.elvonex.core.request

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.listeners.GiftResultCallback
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The signed-in user's profile. */
object UserRequest {
    /** The callback's onUserInfo with the [UserInfo], else onError with the server's message. */
    fun getUserInfo(callback: GiftResultCallback) {
        RxLifeScope().launch {
            // The uid is read from AppConfig at call time, so a caller with nobody signed in sends
            // an empty uid.
            val result = RxHttp.get(GlobalConsts.USER_INFO)
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toClass<Code<UserInfo>>().await()
            val info = result.data
            // Code 1 with no data still counts as a failure and reaches onError with the message.
            if (result.code == 1 && info != null) callback.onUserInfo(info) else callback.onError(result.message)
        }
    }
}

/*
 * Offers callback-style calls for the signed-in user's own pages: user centre, messages, security,
 * verification codes, password, logout, gift lists, invites and sub-accounts. Most calls launch a
 * coroutine in a new RxLifeScope, build the request through signed, and hand the parsed data to a
 * listener; two delegate to fetch classes instead. Calls that change something show the server's
 * message whatever the code and run the listener on success only. logout is the exception and runs
 * its listener in every case.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.beans.ShareNewBean
import com.elvonex.core.beans.Small
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.beans.UserCenterBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** Small calls of the signed-in user's own pages; a failure shows the server's message. */
object SmallRepository {
    /**
     * Base of the signed GETs: uid, time stamp, sign of the uid, member id and language; callers
     * add their own fields after it. Each call reads AppConfig afresh, so a sign-in or language
     * change applies to the next request.
     */
    private fun signed(url: String) = RxHttp.get(url)
        .add("uid", AppConfig.uid)
        .add("t", NetUtils.time)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)

    /** The user centre; null when it cannot be had (nobody signed in). */
    fun getUserCenter(listener: (UserCenterBean?) -> Unit) {
        RxLifeScope().launch {
            val result = signed(GlobalConsts.USER_CENTER).toClass<Code<UserCenterBean>>().await()
            // Unlike most calls here, a failure shows no toast. Any non-1 code, or code 1 without
            // data, reaches the listener as null.
            listener(if (result.code == 1) result.data else null)
        }
    }

    /** Whether unread messages wait for the signed-in user. */
    fun checkNewMessage(listener: (Boolean) -> Unit) {
        // Delegates to NewMessageCheckFetch, so the listener always fires, with false on any
        // failure.
        RxLifeScope().launch { NewMessageCheckFetch(listener)(this) }
    }

    /** The security centre of the signed-in user. */
    fun getSafety(listener: SafetyV3.() -> Unit) {
        RxLifeScope().launch {
            val result = signed(GlobalConsts.USER_SAFETY).toClass<Code<SafetyV3>>().await()
            // The listener is an extension function, so the SafetyV3 becomes its receiver.
            if (result.code == 1) result.data?.let(listener) else NetUtils.showToast(result.message)
        }
    }

    /** Sends a code to the user's phone; the listener gets the token the code belongs to. */
    fun getPhoneCodeByUid(listener: String.() -> Unit) {
        RxLifeScope().launch {
            val result = signed(GlobalConsts.GETCODEBYPHONELOGIN).toClass<Code<SmsResult>>().await()
            // The toast comes before the code check, so the server's message shows on success as
            // well as failure.
            NetUtils.showToast(result.message)
            // Only the sessionid of the SmsResult is passed on. A missing one calls nothing.
            if (result.code == 1) result.data?.sessionid?.let(listener)
        }
    }

    /** Sends a code to the user's e-mail; the listener gets the token the code belongs to. */
    fun getEmailCodeByUid(listener: String.() -> Unit) {
        RxLifeScope().launch {
            val result = signed(GlobalConsts.GETCODEBYEMAIL).toClass<Code<String>>().await()
            NetUtils.showToast(result.message)
            // The reply's data string itself is the token handed to the listener as receiver.
            if (result.code == 1) result.data?.let(listener)
        }
    }

    /** Sets the password by the SMS code of session [sessionid]; the listener runs on success only. */
    fun changePSW(code: String?, sessionid: String?, password: String, listener: Code<String>.() -> Unit) {
        RxLifeScope().launch {
            // The code, session id and new password are added on top of the signed base fields.
            val result = signed(GlobalConsts.CHANGE_PSW)
                .add("code", code)
                .add("sessionid", sessionid)
                .add("passwd", password)
                .toClass<Code<String>>().await()
            NetUtils.showToast(result.message)
            // The whole reply, not just its data, becomes the listener's receiver.
            if (result.code == 1) listener(result)
        }
    }

    /** Ends the token [token] on the server. */
    fun logout(token: String?, listener: () -> Unit) {
        RxLifeScope().launch {
            // This request skips signed: uid and sign both come from token rather than
            // AppConfig.uid.
            val result = RxHttp.get(GlobalConsts.LOGOUT)
                .add("uid", token)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(token ?: ""))
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toClass<Code<String>>().await()
            NetUtils.showToast(result.message)
            // Runs whatever code comes back, so the caller can clear local state even when the
            // server rejects the logout.
            listener()
        }
    }

    /** Page [page] of the games with gift packs of kind [position] (0 everyone's, 1 VIP); calls back with the last page, the page and its games. */
    fun getGiftList(uid: String, position: Int, page: Int, listener: (Int, Int, List<Game>) -> Unit) {
        // Passes an empty keyword to GiftSearchFetch and swaps the first two arguments of its
        // callback before calling listener.
        RxLifeScope().launch { GiftSearchFetch(position, "", page) { p, maxP, list -> listener(maxP, p, list) }(this) }
    }

    /** The user's invite code and the link that registers with it, handed to [listener] as its receiver. */
    fun loadShareFriend(listener: ShareNewBean.() -> Unit) {
        RxLifeScope().launch {
            val code = signed(ApiConfig.BASEURLV3 + "?ct=app2022&ac=share_friend").toClass<Code<ShareNewBean>>().await()
            // Code 1 without data reaches neither the listener nor a toast.
            if (code.code == 1) code.data?.let(listener) else NetUtils.showToast(code.message)
        }
    }

    /** The user's sub-accounts with the games each played. */
    fun getSmallList(listener: (List<Small>) -> Unit) {
        RxLifeScope().launch {
            val result = signed(GlobalConsts.SMALL_LIST).toClass<Code<ArrayList<Small>>>().await()
            // A code 1 reply with null data reaches the listener as an empty list.
            if (result.code == 1) listener(result.data.orEmpty()) else NetUtils.showToast(result.message)
        }
    }

    /** Deletes the sub-account [uid]; the listener runs once the server has dropped it. */
    fun deleteSmall(uid: String, listener: () -> Unit) {
        RxLifeScope().launch {
            // The sub-account goes as small_uid, since uid already carries the signed-in user.
            val result = signed(GlobalConsts.SMALL_DELETE).add("small_uid", uid).toClass<Code<String>>().await()
            NetUtils.showToast(result.message)
            // The listener runs only on code 1; the message has already shown either way.
            if (result.code == 1) listener()
        }
    }

    /** Puts the sub-account [uid] on sale at [money] with [title] and [content]; the listener runs once it is listed. */
    fun sellSmall(uid: String, money: String, title: String, content: String, listener: () -> Unit) {
        RxLifeScope().launch {
            // money, title and content are passed as the strings given, unchecked here.
            val result = signed(GlobalConsts.SMALL_SELL).add("small_uid", uid).add("money", money)
                .add("title", title).add("content", content).toClass<Code<String>>().await()
            NetUtils.showToast(result.message)
            // As with deleteSmall, the toast shows first and the listener follows only on code 1.
            if (result.code == 1) listener()
        }
    }
}

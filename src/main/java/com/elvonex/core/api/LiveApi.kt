/*
 * Sends signed GETs on the live route and turns each reply into a callback value. Every failure is
 * caught. Lists and details reach the listener as null, and the ranking as a new Codes. The config
 * and room-info calls also show the server's message when the code is not 1. Sending a gift shows
 * the server's message, or a fixed text when there is no reply.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LiveConfigBean
import com.elvonex.core.beans.LivePaiHangBean
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.beans.LiveRoomInfo
import com.elvonex.core.beans.RoomGift
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The live rooms and the user's credentials for their messaging. */
object LiveApi {
    /**
     * Unlike the other builders in the network layer, this one adds no member or language.
     */
    private fun signed(ac: String) = RxHttp.get("${ApiConfig.BASEURLV3}?ct=live&ac=$ac")
        .add("uid", AppConfig.uid)
        .add("t", NetUtils.time)
        .add("sign", NetUtils.httpSign(AppConfig.uid))

    /** Page [page] of the rooms; null when it cannot be had. */
    fun getLiveRooms(page: Int, listener: (Codes<LiveRoomBean>?) -> Unit) {
        RxLifeScope().launch {
            // A failed request and a non-1 code both give null.
            listener(runCatching { signed("list").add("p", page).toClass<Codes<LiveRoomBean>>().await() }.getOrNull()?.takeIf { it.code == 1 })
        }
    }

    /** The signed-in user's messaging id and signature; null when not signed in. */
    fun getLiveConfig(listener: (LiveConfigBean?) -> Unit) {
        RxLifeScope().launch {
            val result = runCatching { signed("config").toClass<Code<LiveConfigBean>>().await() }.getOrNull()
            // Only a reply with a non-1 code shows its message; a failed request has no reply, so
            // nothing is shown.
            if (result?.code != 1) result?.message?.let { NetUtils.showToast(it) }
            // The listener always runs, and it gets data only on code 1.
            listener(result?.takeIf { it.code == 1 }?.data)
        }
    }

    /** Room [roomId] as its screen shows it; null when it cannot be had. */
    fun getLiveRoomInfo(roomId: String, listener: (LiveRoomInfo?) -> Unit) {
        RxLifeScope().launch {
            val result = runCatching { signed("info").add("room_id", roomId).toClass<Code<LiveRoomInfo>>().await() }.getOrNull()
            // As with the config, only a non-1 reply shows its message, and a failure stays
            // silent.
            if (result?.code != 1) result?.message?.let { NetUtils.showToast(it) }
            listener(result?.takeIf { it.code == 1 }?.data)
        }
    }

    /** The ranking periods; [listener] runs once they are had. */
    fun getLivePaiHangConfig(listener: () -> Unit) {
        RxLifeScope().launch {
            val result = runCatching { signed("paihang_config").toClass<Code<Any>>().await() }.getOrNull()
            // The reply's data is not passed on; the listener only learns that the call succeeded.
            if (result?.code == 1) listener()
        }
    }

    /** Room [roomId]'s contribution ranking of period [type] (1 today, 2 all time); empty when it cannot be had. */
    fun getLivePaiHang(type: Int, roomId: String, listener: Codes<LivePaiHangBean>.() -> Unit) {
        RxLifeScope().launch {
            // The listener always runs, given the reply on code 1 or a new Codes() on a failure or
            // any other code.
            val result = runCatching { signed("paihang").add("type", type).add("room_id", roomId).toClass<Codes<LivePaiHangBean>>().await() }.getOrNull()
            (result?.takeIf { it.code == 1 } ?: Codes()).listener()
        }
    }

    /** Room [roomId]'s gifts; null when they cannot be had. */
    fun getLiveGifts(roomId: String, listener: (ArrayList<RoomGift>?) -> Unit) {
        RxLifeScope().launch {
            val result = runCatching { signed("gifts").add("room_id", roomId).toClass<Codes<RoomGift>>().await() }.getOrNull()
            // Null on a failure or any code but 1, and no message is shown.
            listener(result?.takeIf { it.code == 1 }?.data)
        }
    }

    /** Gives [gift] to [toUid] in room [roomId]; [listener] runs when it is given, else the reason shows. */
    fun sendGift(roomId: String, toUid: String?, gift: RoomGift, listener: () -> Unit) {
        RxLifeScope().launch {
            val result = runCatching {
                // toUid is nullable and is added exactly as given.
                signed("send_gift").add("room_id", roomId).add("to_uid", toUid).add("gift_id", gift.id).toClass<Code<Any>>().await()
            }.getOrNull()
            // When no reply came at all, a fixed failure text is shown in place of the server's
            // message.
            if (result?.code == 1) listener() else NetUtils.showToast(result?.message ?: "赠送失败")
        }
    }
}

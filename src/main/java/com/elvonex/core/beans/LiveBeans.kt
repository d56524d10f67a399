package com.elvonex.core.beans

import java.io.Serializable

/** A live room as its screen shows it: the room's group, notice, stream, its host and the host's game. */
class LiveRoomInfo(
    var room_id: String? = null,
    var room_name: String = "",
    var text: String = "",
    var url: String = "",
    var live_uid: String = "",
    var face: String = "",
    var pet_name: String = "",
    var game: DynamicGameBean? = null
) : Serializable

/** One who can be given a gift: messaging id, face and name. */
class GiftUserInfo(var userId: String?, var userIcon: String?, var userDesc: String?)

/** A gift of a room: how it shows (img_type "0" the icon, else the animation img, for time seconds) and its price. */
class RoomGift(
    var id: String = "",
    var name: String = "",
    var icon: String = "",
    var img: String = "",
    var img_type: String = "0",
    var time: Int = 0,
    var price: Int = 0
)

/** A line of a room's contribution ranking. */
class LivePaiHangBean(var uid: String = "", var pet_name: String? = null, var face: String? = null, var num: Long = 0)

/** An entry of the room menu; id is its icon's drawable. */
data class LiveNav(val name: String, val type: Int, val id: Int)

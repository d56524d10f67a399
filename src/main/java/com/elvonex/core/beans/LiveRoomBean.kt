package com.elvonex.core.beans

/** A live room of the list: its kind, cover, tagline, name, status ("1" live) and IM group id. */
data class LiveRoomBean(
    var type: String = "",
    var image: String = "",
    var favorite: String = "",
    var room_name: String = "",
    var status: String = "",
    var room_id: String? = null
)

/** The credentials that sign the user in to the live rooms' messaging. */
class LiveConfigBean(var live_uid: String = "", var live_sign: String = "")

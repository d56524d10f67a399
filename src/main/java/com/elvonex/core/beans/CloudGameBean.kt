package com.elvonex.core.beans

/** A cloud phone of the user: the game it runs, its status (1 usable, 0 not) and when it expires. */
class CloudGameBean(
    var id: String = "",
    var gid: String = "",
    var name: String = "",
    var icon: String = "",
    var status: Int = 0,
    var end_time: String = ""
)

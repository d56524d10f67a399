package com.elvonex.core.beans

/** A game server opening: the game, the server's name and when it opens. */
class ServerV3(
    var id: String = "",
    var gid: String = "",
    var name: String = "",
    var icon: String = "",
    var server_name: String = "",
    var time: String = "",
    var type: Int = 0
)

package com.elvonex.core.beans

/** One of the user's own comments on a game. */
class Discuss(
    var id: String = "",
    var gid: String = "",
    var gname: String = "",
    var icon: String = "",
    var content: String = "",
    var point: String = "",
    var time: String = ""
)

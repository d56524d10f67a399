package com.elvonex.core.beans

/** A player's comment on a game, with the score they gave it. */
class GameDiscuss(
    var id: String = "",
    var user_name: String = "",
    var face: String = "",
    var content: String = "",
    var point: String = "",
    var zan: Int = 0,
    var time: String = ""
)

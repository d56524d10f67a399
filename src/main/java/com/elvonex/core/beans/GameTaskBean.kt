package com.elvonex.core.beans

/**
 * A play-to-earn task of a game. status: 0 open, 1 enrolled and under way, 2 done and its reward
 * waiting, 3 reward claimed.
 */
class GameTaskBean(
    var id: String = "",
    var gid: String = "",
    var name: String = "",
    var icon: String = "",
    var content: String = "",
    var coin: Int = 0,
    var status: Int = 0
)

package com.elvonex.core.beans

/**
 * A game in a list. gid and gameId both hold its id; system_type 1 is a download, 2 an H5 game;
 * tuijianzhishu is its score out of 5.
 */
class Game(
    var gid: String = "",
    var gameId: String = "",
    var name: String = "",
    var icon: String = "",
    var point: String = "",
    var size: String = "",
    var type: String = "",
    var fenlei: String = "",
    var zhekou: String = "",
    var biaoqian: ArrayList<String> = ArrayList(),
    var tuijianzhishu: String? = null,
    var summary: String = "",
    var system_type: Int = 1,
    var video_url: String? = null,
    var video_img: String? = null
)

package com.elvonex.core.beans

import java.io.Serializable

/** A comment on a game with its score, its images and its replies (list). */
class Pinglun(
    var id: String = "",
    var gid: String = "",
    var user_name: String = "",
    var face: String = "",
    var content: String = "",
    var point: String = "",
    var zan: Int = 0,
    var time: String = "",
    var images: ArrayList<String> = ArrayList(),
    var list: ArrayList<PingLunSon> = ArrayList()
) : Serializable {
    /** A reply: user_name replied to beihuifu_user_name. */
    class PingLunSon(var id: String = "", var user_name: String = "", var beihuifu_user_name: String = "", var content: String = "") : Serializable
}

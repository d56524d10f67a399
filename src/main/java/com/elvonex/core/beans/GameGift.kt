package com.elvonex.core.beans

/** A game with its tags and gift packs; vip packs are for members. */
class GameGift(
    var gameId: String = "",
    var name: String = "",
    var icon: String = "",
    var lb_num: Int = 0,
    var biaoqian: ArrayList<String> = ArrayList(),
    var list: ArrayList<Gift> = ArrayList()
) {
    /** A gift pack: its name, contents and how many codes are left. */
    class Gift(var id: String = "", var cardname: String = "", var content: String = "", var vip: Int = 0, var remain: Int = 0)
}

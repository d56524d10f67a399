package com.elvonex.core.beans

/** A game's group chat: is_join "1" once joined, num members, new_xiaoxi its unread messages, url its page. */
class QunInfo(
    var name: String = "",
    var is_join: String = "0",
    var new_xiaoxi: String = "",
    var num: String = "0",
    var url: String = ""
)

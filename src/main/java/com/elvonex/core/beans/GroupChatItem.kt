package com.elvonex.core.beans

/** A group chat: join is 1 once the user has joined; url is the group's page. */
class GroupChatItem(
    var id: String = "",
    var name: String = "",
    var icon: String = "",
    var num: Int = 0,
    var join: Int = 0,
    var url: String = ""
)

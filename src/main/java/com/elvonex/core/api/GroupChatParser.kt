/*
 * Gives the group-chat reply a nested data shape for the parser to fill.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GroupChatItem
import rxhttp.wrapper.parse.SimpleParser

/** Reads a page of group chats: p and max_p sit in data, beside the list and the recommended groups. */
class GroupChatParser : SimpleParser<Code<GroupChatParser.Page>>() {
    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor that starts p and
     * max_p at 1 and both lists empty.
     */
    class Page(
        var p: Int = 1,
        var max_p: Int = 1,
        var list: ArrayList<GroupChatItem> = ArrayList(),
        var tuijian: ArrayList<GroupChatItem> = ArrayList()
    )
}

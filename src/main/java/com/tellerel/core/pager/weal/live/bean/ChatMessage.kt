/*
 * A mutable holder filled field by field; every field starts null except type, which starts at 0.
 */
package com.tellerel.core.pager.weal.live.bean

/** A line of a room's chat: who said it and what; type 7 is a join notice, 0 a message. */
class ChatMessage {
    var nickName: String? = null
    var content: String? = null
    var userID: String? = null
    var faceUrl: String? = null
    var type: Int = 0
}

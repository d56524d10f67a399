/*
 * Holds one video comment; a missing server field leaves the texts empty and the like count at
 * zero.
 */
package com.elvonex.core.beans

/** A comment on a short video: its text, who wrote it and when, their rating and its likes. */
class VideoDiscuss {
    var content: String = ""
    var face: String = ""
    var icon: String = ""
    var point: String = "0"
    var time: String = ""
    var user_name: String = ""
    var zan: Int = 0
    var is_zan: Boolean = false
}

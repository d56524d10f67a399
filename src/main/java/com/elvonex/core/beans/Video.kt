/*
 * Holds one feed video as mutable fields, each with a default, so any field the server leaves out
 * keeps its default instead of null.
 */
package com.elvonex.core.beans

import java.io.Serializable

/** A short video of the feed, with its game, tags, rating, date and kind, likes and follow state. */
class Video : Serializable {
    var id: String = ""
    var gid: String = ""
    var name: String = ""
    var icon: String = ""
    var image: String = ""
    var url: String = ""
    var fenxiang: String = ""
    var summary: String = ""
    var biaoqian: ArrayList<String> = arrayListOf()
    /**
     * The like count is kept as text, defaulting to "0".
     */
    var zan: String = "0"
    var is_zan: Boolean = false
    var is_guanzhu: Boolean = false
    var point: String = ""
    var time: String = ""
    var type: String = ""
}

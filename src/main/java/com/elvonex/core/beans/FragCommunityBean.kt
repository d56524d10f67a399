package com.elvonex.core.beans

/** A page of a community's posts. */
class FragCommunityBean {
    /** A post of a community board: author, text, tag, images or video, counts, pinned (isBest) and featured (isJiajing) flags. */
    class Data(
        var id: String = "",
        var uid: String = "",
        var icon: String = "",
        var fabu: String = "",
        var lastTime: String = "",
        var title: String = "",
        var content: String? = null,
        var look: String = "0",
        var pinglun: String = "0",
        var good: String = "0",
        var isGood: Boolean = false,
        var biaoqian: String? = null,
        var video: String? = null,
        var image: ArrayList<String> = ArrayList(),
        var isBest: String = "0",
        var isJiajing: String = "0"
    )
}

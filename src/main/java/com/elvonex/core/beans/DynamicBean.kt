/*
 * A post row for a mixed-type list. Replies in list are DynamicBeans too, so a comment carries its
 * replies as the same type. img is fixed once built and may be null.
 */
package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A post of the circle feed, or a comment or reply under one: its author (pet_name, face,
 * head_frame, name colour, note), text, images or video, likes (zan, is_zan 1 once liked) and
 * comment count; list holds the replies under a comment.
 */
class DynamicBean(
    var id: String = "",
    var uid: String = "",
    var pet_name: String = "",
    var face: String = "",
    var head_frame: String = "",
    var color: String? = null,
    var note: String? = null,
    var time: String = "",
    var content: String = "",
    var zan: Int = 0,
    var is_zan: Int = 0,
    var pinglun: String = "0",
    var video: String? = null,
    val img: ArrayList<String>? = null,
    var list: ArrayList<DynamicBean>? = null
) : MultiItemEntity {
    /**
     * This getter has no backing field, so every post reports view type 0 and it can't be changed,
     * unlike the settable type of DynamicGameBean.
     */
    override val itemType: Int get() = 0
}

package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A game in the home lists; styleType picks the row layout and itemType the adapter's view type. */
data class GameNew(
    val id: String = "",
    val gid: String = "",
    val name: String = "",
    val name2: String? = null,
    val icon: String = "",
    val image: String? = null,
    val video: String? = null,
    val point: String? = null,
    val type: String? = null,
    val number: String = "",
    val size: String? = null,
    val pay: String? = null,
    val zhekou: String = "",
    val jingpin: String = "",
    val tuijian: String? = null,
    val biaoqian: ArrayList<String>? = null,
    val content: String? = null,
    val styleType: Int = 0,
    val list: ArrayList<GameNew> = ArrayList(),
    val shangjia: String = "",
    val is_shangjia: Boolean = false,
    var is_yuyue: Boolean = false,
    val appid: String = "",
    override var itemType: Int = 0
) : MultiItemEntity

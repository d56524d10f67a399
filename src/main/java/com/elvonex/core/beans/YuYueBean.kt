package com.elvonex.core.beans

/** Games of a release day, or the user's reserved games, each with is_yuyue. */
class YuYueBean(var code: Int = 0, var message: String = "", var data: ArrayList<GameNew> = ArrayList())

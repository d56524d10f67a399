package com.elvonex.core.beans

/** A game the user has reserved, and the day it comes out. */
class YuYue(var gid: String = "", var name: String = "", var icon: String = "", var time: String = "", var is_yuyue: Boolean = true)

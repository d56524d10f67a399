package com.elvonex.core.beans

/** A mini game on the banner: its app id and picture. */
class MiniGameBean(var appid: String = "", var image: String = "")

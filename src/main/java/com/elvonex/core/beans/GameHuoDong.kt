package com.elvonex.core.beans

/** An event or news item of a game; type "3" is an event. */
class GameHuoDong(var id: String = "", var title: String = "", var image: String? = null, var type: String = "", var time: String = "")

package com.elvonex.core.beans

/** A welfare activity: its title, picture, the game it is for and when it runs. */
class WealDoing(
    var id: String = "",
    var gid: String = "",
    var title: String = "",
    var image: String = "",
    var start_time: String = "",
    var end_time: String = ""
)

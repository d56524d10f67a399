package com.elvonex.core.beans

/** A banner slide: the game it opens, its picture and the game's icon, name, genre and tags. */
class Slide(
    var gid: String = "",
    var image: String = "",
    var icon: String = "",
    var game_name: String = "",
    var point: String = "",
    var biaoqian: ArrayList<String> = ArrayList()
)

/** The banner page bean of the banner holders: a slide under its other name. */
typealias Banner = Slide

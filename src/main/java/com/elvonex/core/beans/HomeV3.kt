package com.elvonex.core.beans

/** A home tab's banner games and sections. */
class HomeV3(var slide: ArrayList<GameNew> = ArrayList(), var fenlei: ArrayList<GameNew> = ArrayList())

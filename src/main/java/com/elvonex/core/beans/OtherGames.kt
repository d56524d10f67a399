package com.elvonex.core.beans

/** A titled list of games. */
data class OtherGames(
    val title: String = "",
    val games: ArrayList<GameNew> = ArrayList()
)

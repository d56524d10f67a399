package com.elvonex.core.beans

/** A home tab's games: the categories, the top and hot lists, the page of all games and the last page. */
data class HomeOtherBean(
    val gameTypes: ArrayList<Fenlei> = ArrayList(),
    val topGames: OtherGames = OtherGames(),
    val huobao: OtherGames = OtherGames(),
    val allGames: OtherGames = OtherGames(),
    val maxP: Int = 1
)

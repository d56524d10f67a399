package com.elvonex.core.beans

/** A log-in-to-play task: the game, the days logged in so far and the days it needs. */
data class LoginGameProgress(
    val gid: String = "",
    val name: String = "",
    val icon: String = "",
    val days: Int = 0,
    val need: Int = 0
)

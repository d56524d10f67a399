package com.elvonex.core.beans

/** A game category chip; select is set by the app. */
data class Fenlei(
    val id: String = "",
    val name: String = "",
    var select: Boolean = false
)

package com.elvonex.core.beans

/** A recommended group chat. */
data class TuiQunBean(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val num: String = "",
    val url: String = ""
)

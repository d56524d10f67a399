package com.elvonex.core.beans

/** A friend the user invited. */
data class ShareHistory(
    val user_name: String = "",
    val time: String = ""
)

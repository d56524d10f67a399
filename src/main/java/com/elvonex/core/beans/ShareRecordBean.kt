package com.elvonex.core.beans

/** Coins the user got from an invited friend. */
data class ShareRecordBean(
    val user_name: String = "",
    val coin: String = "",
    val time: String = ""
)

package com.elvonex.core.beans

/** A task: status 0 to do, 1 done and claimable, 2 claimed. */
data class Task(
    val id: String = "",
    val type: Int = 0,
    val name: String = "",
    val coin: Int = 0,
    val status: Int = 0
)

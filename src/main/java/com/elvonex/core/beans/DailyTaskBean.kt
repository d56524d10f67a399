package com.elvonex.core.beans

/** The daily tasks (day) and the newbie tasks (xinshou). */
data class DailyTaskBean(
    val day: ArrayList<Item>? = null,
    val xinshou: ArrayList<Item>? = null
) {
    /** A task: status 0 to do, 1 done and claimable, 2 claimed; type says where "go do" leads. */
    data class Item(
        val status: Int = 0,
        val type: Int = 0,
        val name: String = ""
    )
}

package com.elvonex.core.beans

/** An order of the user: status 0 unpaid, 1 paid. */
data class MyOrder(
    val oid: String = "",
    val name: String = "",
    val money: String = "",
    val status: Int = 0
)

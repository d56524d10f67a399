package com.elvonex.core.beans

/** A coupon the user holds: status 0 unused, 1 used. */
data class MyCoupon(
    val id: String = "",
    val name: String = "",
    val money: String = "",
    val status: Int = 0
)

package com.elvonex.core.beans

/** The coupon a user has just received. */
data class CouponGet(
    val id: String = "",
    val name: String = "",
    val money: String = ""
)

package com.elvonex.core.beans

/** A game that has coupons to receive: its id, name, icon and how many coupons it offers. */
data class CouponGame(
    val gid: String = "",
    val name: String = "",
    val icon: String = "",
    val coupon_num: Int = 0
)

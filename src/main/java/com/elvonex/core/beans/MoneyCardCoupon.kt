package com.elvonex.core.beans

/** A coupon of the money card: the day it can be claimed on (blank: on opening) and whether it was (isLq 1). */
data class MoneyCardCoupon(
    val id: String = "",
    val day: String? = null,
    var isLq: Int = 0,
    val ktjsName: String = "",
    val mrzlName: String = ""
)

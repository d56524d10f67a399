package com.elvonex.core.beans

/** The user's centre: their avatar and balances. */
data class UserCenter(val user: User = User()) {
    /** face is the avatar url; coin the star coins, point the gold, coupon the coupons, yuyue the money held. */
    data class User(
        val face: String? = null,
        val coin: String? = null,
        val point: String? = null,
        val coupon: String? = null,
        val yuyue: String? = null
    )
}

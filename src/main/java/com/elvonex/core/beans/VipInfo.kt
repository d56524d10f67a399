package com.elvonex.core.beans

/** The user's VIP standing: level, experience and the experience the next level needs. */
class VipInfo(
    var user_name: String = "",
    var face: String = "",
    var level: Int = 0,
    var exp: Int = 0,
    var next_exp: Int = 0
)

package com.elvonex.core.beans

/** The welfare page's head: the user's coins, days signed in a row and whether today is signed (1). */
data class WealBean(
    val coin: String = "",
    val qiandaoDay: Int = 0,
    val isQiandao: Int = 0
)

package com.elvonex.core.beans

/** The sign-in state: days signed in a row, whether today is signed (1), the days of the cycle
 * and the dates signed in. */
data class SignV3(
    val days: Int = 0,
    val today: Int = 0,
    val list: ArrayList<Day> = ArrayList(),
    val dates: ArrayList<String> = ArrayList()
) {
    /** A day of the cycle, its coins and status 1 when signed. */
    data class Day(
        val day: Int = 0,
        val coin: Int = 0,
        val status: Int = 0
    )
}

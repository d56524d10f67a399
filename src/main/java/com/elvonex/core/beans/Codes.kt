package com.elvonex.core.beans

/** A page of a list: its items, the page number p and the last page max_p. */
class Codes<T>(
    var code: Int = 0,
    var message: String = "",
    var data: ArrayList<T> = ArrayList(),
    var p: Int = 1,
    var max_p: Int = 1
)

package com.elvonex.core.beans

/** A category; isSelect, color and bgcolor are the list's own display state. */
class Sort(
    var id: Int = 0,
    var name: String = "",
    var color: Int = 0,
    var bgcolor: Int = 0,
    var isSelect: Boolean = false
)

package com.elvonex.core.beans

/** A tab: its name, its kind (type), whether it is shown (status) and its icons off and on. */
class IndexTop(
    var type: Int = 0,
    var name: String = "",
    var status: Boolean = false,
    var icon: String? = null,
    var icon_on: String? = null
)

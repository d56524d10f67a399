package com.elvonex.core.beans

/** A tab with an icon and a text. */
class Tab(val image: Int, val text: String)

package com.elvonex.core.beans

/** An image of a post being written; isAdd marks the tile that adds one. */
class PhotoBean(var url: String = "", var isAdd: Boolean = false)

package com.elvonex.core.beans

/** A row of a category home tab. */
class HomeOtherMultiItem(var itemType: Int = 0, var game: GameNew? = null)

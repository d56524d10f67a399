package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the featured home feed: a game (fenlei1), a list of games (fenlei) or of entries (gongneng); lType is its section's style. */
class HomeDataMulti(
    val lType: Int = 0,
    val fenlei: ArrayList<GameNew> = ArrayList(),
    val fenlei1: GameNew = GameNew(),
    val gongneng: ArrayList<Nav> = ArrayList(),
    override val itemType: Int = 0
) : MultiItemEntity

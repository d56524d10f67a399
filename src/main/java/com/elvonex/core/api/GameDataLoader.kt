package com.elvonex.core.api

import com.elvonex.core.beans.QunInfo
import com.rxlife.coroutine.RxLifeScope

/** Loads what the game screens show beside a game. */
object GameDataLoader {
    /** The group chat of game [gid]; nothing when it has none or the server fails. */
    fun getQunInfo(gid: String, onResult: (QunInfo?) -> Unit) {
        RxLifeScope().launch { gameQunTask(gid) { onResult(it) } }
    }
}

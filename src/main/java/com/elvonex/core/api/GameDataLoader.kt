/*
 * Wraps the game suspend tasks in callback functions. Each one launches a new RxLifeScope, runs
 * its task and forwards whatever the task hands back to the caller's listener. The wrappers add no
 * params or checks of their own, except getDealList, which turns a non-1 code into null.
 * Otherwise, what reaches the listener depends entirely on the task.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DealAccount
import com.elvonex.core.beans.GameTaskBean
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.QunInfo
import com.rxlife.coroutine.RxLifeScope

/** The game calls of the screens, each started in its own scope and handed back on the main thread. */
object GameDataLoader {
    /** The group chat of game [gid]; nothing when it has none or the server fails. */
    fun getQunInfo(gid: String, onResult: (QunInfo?) -> Unit) {
        // The task's result goes straight to onResult, null included.
        RxLifeScope().launch { gameQunTask(gid) { onResult(it) } }
    }

    /** Page [page] of the play-to-earn tasks. */
    fun loadTasks(page: Int, listener: (Codes<GameTaskBean>?) -> Unit) {
        RxLifeScope().launch { gameTaskListTask(page) { listener(it) } }
    }

    /** Enrols the user in task [id]. */
    fun enroll(id: String, listener: () -> Unit) {
        // The task's value is dropped; the listener only learns that the task called back.
        RxLifeScope().launch { getGameTaskTask(id) { listener() } }
    }

    /** Page [p] of the group chats of category [type] (0: all), with the recommended ones. */
    fun request(type: Int, p: Int, listener: (Int, Int, ArrayList<GroupChatItem>, ArrayList<GroupChatItem>) -> Unit) {
        // Passes the page, last page, list and recommended list through in the task's own order.
        RxLifeScope().launch { groupChatTask(type, p) { page, maxP, list, tuijian -> listener(page, maxP, list, tuijian) } }
    }

    /** The game categories, which the group chats are sorted by. */
    fun requestSortList(listener: (ArrayList<Sort>) -> Unit) {
        RxLifeScope().launch { sortCategoryTask { listener(it) } }
    }

    /** Reserves game [gid], or cancels its reservation when it is reserved. */
    fun yuyue(gid: String, listener: () -> Unit) {
        RxLifeScope().launch { yuYueAddTask(gid) { listener() } }
    }

    /** Claims the coins of the finished task [id]. */
    fun claimReward(id: String, listener: () -> Unit) {
        RxLifeScope().launch { getGameTaskRewardTask(id) { listener() } }
    }

    /** The game library's sorts; the first is the chosen feed. */
    fun sortList(onResult: (ArrayList<Sort>) -> Unit) {
        RxLifeScope().launch { sortListTask { onResult(it) } }
    }

    /** Page [page] of the sort [type] (0: the chosen feed), with its slides and the other sorts' picks. */
    fun chosen(page: Int, type: Int = 0, onChosen: Chosen.() -> Unit) {
        // onChosen takes Chosen as its receiver, so onChosen(it) runs it with that Chosen as this.
        RxLifeScope().launch { gameChosenTask(type, page) { onChosen(it) } }
    }

    /**
     * Page [page] of the account market for [system] ([recycled] 1: the recycled accounts), priced from
     * [minPrice] to [maxPrice] (blank: any), matching [keyword], in [orderType] (0 newest, 1 price down,
     * 2 price up); null when the server fails.
     */
    fun getDealList(system: Int, recycled: Int, page: Int, minPrice: String, maxPrice: String, keyword: String, orderType: Int, listener: (Codes<DealAccount>?) -> Unit) {
        RxLifeScope().launch {
            // The arguments follow the task's order, not getDealList's: prices and keyword come
            // first and recycled last. A reply with any code but 1 reaches the listener as null,
            // so code 0 gives null.
            dealAccountTask(minPrice, maxPrice, keyword, system, orderType, page, recycled) { listener(if (it.code == 1) it else null) }
        }
    }
}

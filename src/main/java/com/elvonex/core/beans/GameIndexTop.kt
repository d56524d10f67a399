/*
 * Both fields default to empty objects, so a missing community reads as id "" with status false,
 * and a missing tab list reads as no tabs.
 */
package com.elvonex.core.beans

/** The tabs of a game's detail page, and the game's community (shequ) if it shows one. */
class GameIndexTop(var shequ: Shequ = Shequ(), var list: ArrayList<Tab> = ArrayList()) {
    /**
     * status says whether the game shows a community; id names that community.
     */
    class Shequ(var id: String = "", var status: Boolean = false)

    /** A tab: its kind (type), name and whether it is shown (status). */
    class Tab(var type: Int = 0, var name: String = "", var status: Boolean = false, var id: String = "")
}

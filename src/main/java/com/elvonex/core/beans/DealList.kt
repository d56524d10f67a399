/*
 * One page of search results. p and max_p both default to 1, so a reply that lacks them reads as a
 * single, last page.
 */
package com.elvonex.core.beans

/** A page of accounts for sale found by a search. */
data class DealList(
    val p: Int = 1,
    val max_p: Int = 1,
    val list: ArrayList<Item> = ArrayList()
) {
    data class Item(
        val id: String = "",
        val gname: String = "",
        val sname: String = "",
        val money: String = "",
        val system: Int = 0
    )
}

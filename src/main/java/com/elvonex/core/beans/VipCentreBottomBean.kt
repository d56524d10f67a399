/*
 * Holds one list row: a game's icon and name above its gifts; the gift list is nullable.
 */
package com.elvonex.core.beans

/** A game with its VIP gifts; a gift's status is 0 claimable, 1 claimed, other not reached yet. */
class VipCentreBottomBean(
    var icon: String = "",
    var gname: String = "",
    var list: ArrayList<Gift>? = ArrayList()
) {
    class Gift(var id: String = "", var name: String = "", var content: String = "", var status: Int = 0)
}

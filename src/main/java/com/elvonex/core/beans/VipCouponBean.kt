/*
 * Holds one list row: a game's icon and name above its coupons; the coupon list is nullable.
 */
package com.elvonex.core.beans

/** A game with its VIP coupons; a coupon's status is 0 claimable, 1 claimed, other not reached yet. */
class VipCouponBean(
    var icon: String = "",
    var gname: String = "",
    var list: ArrayList<Item>? = ArrayList()
) {
    class Item(var id: String = "", var name: String = "", var money: String = "", var status: Int = 0)
}

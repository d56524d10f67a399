package com.elvonex.core.beans

/** The money card: isBuy 0 none, 1 week card, 2 month card; the days left, the rules (HTML) and both cards. */
data class MoneyCardBean(
    val isBuy: Int = 0,
    val shengYuDay: String = "",
    val content: String = "",
    val zhouData: Card = Card(),
    val yueData: Card = Card()
) {
    /** A card: its coupons, their total value, the days it lasts and its price. */
    data class Card(
        val coupon: ArrayList<MoneyCardCoupon> = ArrayList(),
        val zongji: String = "",
        val useNumDay: String = "",
        val jiage: String = ""
    )
}

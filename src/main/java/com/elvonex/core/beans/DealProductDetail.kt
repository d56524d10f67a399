package com.elvonex.core.beans

/**
 * An account for sale in full: its game (gid, name, icon), title and description, days since it was
 * registered and what was paid into it, price, screenshots, the game's other accounts for sale, systems
 * (1 Android, 2 iOS, 3 both), whether it is sold (shop_ok "1") and the viewer's favourite of it.
 */
class DealProductDetail(
    var id: String = "",
    var gid: String = "",
    var name: String = "",
    var title: String = "",
    var introduction: String = "",
    var icon: String = "",
    var regday: Int = 0,
    var pay_money: String = "",
    var money: String = "",
    var images: ArrayList<String> = ArrayList(),
    var other: ArrayList<Deal> = ArrayList(),
    var system: Int = 1,
    var shop_ok: String = "0",
    var shoucang: Int = 0,
    var shoucang_id: String = ""
)

package com.elvonex.core.beans

/** An account for sale in the account market: its game, title and price. */
class DealAccount(
    var id: String = "",
    var gname: String = "",
    var sname: String = "",
    var icon: String = "",
    var money: String = "",
    var system: Int = 1
)

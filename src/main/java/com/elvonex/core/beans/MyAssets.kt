package com.elvonex.core.beans

/** What the user holds: coins, gift codes taken, reservations and joined groups. */
class MyAssets(var coin: Int = 0, var gift: Int = 0, var yuyue: Int = 0, var qun: Int = 0)

package com.elvonex.core.beans

/** What the user holds: coins, game tasks taken on, reserved games and joined groups. */
class MyAssets(var coin: Int = 0, var task: Int = 0, var yuyue: Int = 0, var qun: Int = 0)

package com.elvonex.core.beans

/** A line of the user's coin log: what happened, the coins it added (or took, when negative) and when. */
class GoldDetail(var id: String = "", var title: String = "", var coin: Int = 0, var time: String = "")

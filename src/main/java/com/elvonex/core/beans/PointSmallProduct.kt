package com.elvonex.core.beans

/** A product of the points shop. */
data class PointSmallProduct(
    val id: String = "",
    val goods_name: String = "",
    val goods_thumb: String = "",
    val market_price: String = ""
)

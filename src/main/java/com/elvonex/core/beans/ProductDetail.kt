package com.elvonex.core.beans

/** A product of the points shop with its description and stock. */
data class ProductDetail(
    val id: String = "",
    val goods_name: String = "",
    val goods_thumb: String = "",
    val market_price: String = "",
    val content: String = "",
    val stock: Int = 0
)

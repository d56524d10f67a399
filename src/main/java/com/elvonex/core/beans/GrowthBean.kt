package com.elvonex.core.beans

/** A growth task: the most points it gives and its status, "0" not done or "1" done. */
data class GrowthBean(
    val name: String = "",
    val points: String = "",
    val status: String = "0"
)

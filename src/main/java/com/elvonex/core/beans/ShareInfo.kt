package com.elvonex.core.beans

/** The invite totals: the reward earned and what invited friends paid, with their titles. */
data class ShareInfo(
    val jiangjin: String = "",
    val jiangjin_title: String = "",
    val pay: String = "",
    val pay_title: String = ""
)

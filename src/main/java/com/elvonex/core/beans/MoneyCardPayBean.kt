package com.elvonex.core.beans

/** The page that pays for a money card. */
data class MoneyCardPayBean(val url: String = "")

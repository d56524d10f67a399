package com.elvonex.core.beans

/** The WeChat user a WeChat sign-in hands back. */
data class WXBean(val unionid: String = "")

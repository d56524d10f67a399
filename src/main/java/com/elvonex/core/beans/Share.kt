package com.elvonex.core.beans

/** The invite page: the user's coins, friends invited, points earned by inviting and the invite QR code. */
data class Share(
    val coin: String = "",
    val num: String = "",
    val points: String = "",
    val qrcode: String = ""
)

package com.elvonex.core.beans

/** A gift code the user has claimed: the gift's name, its code, when it expires and the game's icon. */
data class Gift(val cardname: String = "", val card_no: String = "", val end_time: String = "", val icon: String = "")

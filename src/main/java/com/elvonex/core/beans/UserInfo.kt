package com.elvonex.core.beans

/** The signed-in user's profile. */
data class UserInfo(
    val face: String = "", val user_name: String = "", val nickname: String = "",
    val phone: String = "", val email: String = ""
)

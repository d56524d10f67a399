package com.elvonex.core.beans

/** The account's security: its score, a word for it and one row (nav) per item. */
data class SafetyV3(val score: Int = 0, val status: String = "", val nav: List<Nav> = emptyList()) {
    /** An item: type "phone", "email" or "password"; status tells whether it is bound or set. */
    data class Nav(val type: String = "", val name: String = "", val desc: String = "", val status: String = "", val icon: String = "", val bound: Boolean = false)
}

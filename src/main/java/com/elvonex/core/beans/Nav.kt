package com.elvonex.core.beans

import java.io.Serializable

/**
 * What a function entry or banner opens: a web page (url), a game (gid) or a page of the app (type),
 * after the login check when login is 1; its name and icon, and whether a page shows its name as a title (is_show).
 */
class Nav(
    var type: Int = 0,
    var gid: String? = null,
    var name: String = "",
    var icon: String = "",
    var url: String = "",
    var login: Int = 0,
    var is_show: Boolean = false
) : Serializable

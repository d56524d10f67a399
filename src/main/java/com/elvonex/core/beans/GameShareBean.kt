package com.elvonex.core.beans

/**
 * A row of the share panel: type 0 WeChat friends, 1 WeChat moments, 2 QQ, 3 Qzone, 4 copy the link;
 * res is its icon, icon (or iconOther, a drawable) the picture shared with url.
 */
class GameShareBean(
    var type: Int = 0,
    var name: String = "",
    var res: Int = 0,
    var description: String = "",
    var icon: String? = null,
    val url: String? = null,
    var iconOther: Int = 0
)

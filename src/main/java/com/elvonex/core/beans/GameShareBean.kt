package com.elvonex.core.beans

/**
 * A way to share: type 0 WeChat friend, 1 Moments, 2 QQ friend, 3 QZone, 4 copy the link, other save
 * the image at url; what is shared, and the local icon res of the panel.
 */
class GameShareBean(
    var type: Int = 0,
    var name: String = "",
    var description: String = "",
    var icon: String = "",
    var url: String? = null,
    var iconOther: String = "",
    var res: Int = 0
)

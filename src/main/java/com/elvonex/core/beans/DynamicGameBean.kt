/*
 * A game row that can sit in a mixed-type list. It is also Serializable, which lets LiveRoomInfo
 * carry one as the host's game.
 */
package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A game shown between the posts of the circle feed (row type 1). */
class DynamicGameBean(
    var id: String = "",
    var name: String = "",
    var icon: String = "",
    var point: String = "0",
    var type: String = "",
    var size: String = "",
    var tuijianzhishu: String? = null
) : MultiItemEntity, java.io.Serializable {
    /**
     * It starts at 1 but is settable, so a caller can give the same bean another view type.
     */
    override var itemType: Int = 1
}

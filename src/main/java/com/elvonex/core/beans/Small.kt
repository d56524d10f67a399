/*
 * Builds a two-level tree for a node adapter. Each sub-account is an expandable parent and its
 * data entries are the leaf rows. Both levels are Serializable, so a Small can be serialized
 * together with its games.
 */
package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/** A sub-account of the user: its uid, name and registration time, and the games it played (its child rows). */
class Small(
    var uid: String = "",
    var user_name: String = "",
    var reg_time: String = "",
    var data: ArrayList<Data> = ArrayList()
) : BaseExpandNode(), Serializable {
    /**
     * Each read returns a new copy of data, so changes to the returned list never reach data.
     */
    override val childNode: MutableList<BaseNode> get() = ArrayList<BaseNode>(data)

    /** A game the sub-account played: the game, its role there and the role's level. */
    class Data(var gid: String = "", var gname: String = "", var role_name: String = "", var level: Int = 0) : BaseNode(), Serializable {
        // A null child list makes each game a leaf with nothing to expand.
        override val childNode: MutableList<BaseNode>? get() = null
    }
}

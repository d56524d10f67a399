/*
 * Builds a two-level tree for a node adapter. Each GiftList is an expandable parent row and its X
 * packs are the leaf rows under it.
 */
package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/** A game with its gift packs as a group row that expands into one row per pack. */
class GiftList(
    var icon: String = "",
    var name: String = "",
    var lb_num: Int = 0,
    var biaoqian: ArrayList<String> = ArrayList(),
    var list: ArrayList<X> = ArrayList()
) : BaseExpandNode() {
    /**
     * It starts collapsed, so only the game row shows until it is expanded.
     */
    init {
        isExpanded = false
    }

    /**
     * Each read builds a new list from list. This works because X extends BaseNode, and changes to
     * the returned list never reach list.
     */
    override val childNode: MutableList<BaseNode> get() = ArrayList<BaseNode>(list)

    /** A gift pack: its name and contents. */
    class X(var id: String = "", var cardname: String = "", var content: String = "") : BaseNode() {
        // A null child list marks a pack as a leaf that can't expand.
        override val childNode: MutableList<BaseNode>? get() = null
    }
}

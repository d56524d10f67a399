/*
 * Binds one game row under an account, showing the game name, the role name and the level.
 */
package com.tellerel.core.adapters.gift

import android.graphics.Color

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Small
import com.tellerel.core.R

class SmallChildAdapter : BaseNodeProvider() {
    override val layoutId: Int
        get() {
            return R.layout.small_child_item_2
        }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as Small.Data
        // An empty gname shows the gameNotExist text in red, and any other name shows itself in
        // font_66. For example, "" gives red gameNotExist text.
        helper.setText(
            R.id.tvGame,
            if (item.gname.isEmpty()) context.getString(R.string.gameNotExist) else item.gname
        )
            .setTextColor(
                R.id.tvGame,
                if (item.gname.isNotEmpty()) context.resources.getColor(R.color.font_66) else Color.RED
            )
            .setText(R.id.tvName, item.role_name)
            .setText(R.id.tvLevel, "${item.level}" + context.getString(R.string.level))
    }

    override val itemViewType: Int
        get() {
            return 1
        }
}

/*
 * Binds each GameNew into an item_home_yx_4 row and opens the game detail page with the item's id
 * on a tap. Once the row is laid out, its container's height is reset to 1.78 times its width, so
 * the card keeps the same tall shape at any column width.
 */
package com.tellerel.core.pager.home.pager

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemHomeYx4Binding
import com.tellerel.core.utils.AppUtils

class HomeYxAdapter3(d: ArrayList<GameNew>) :
    BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeYx4Binding>>(
        R.layout.item_home_yx_4, d
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeYx4Binding>, item: GameNew) {
        holder.dataBinding?.also { bind ->
            bind.data = item
            // This is posted because the container's width is still zero until layout has run. For
            // example, a width of 200 px gives a height of (200 * 1.78).toInt() = 356 px.
            bind.container.post {
                adjustItemHeight(holder)
            }
            bind.root.setOnClickListener { openGameDetail(item, it) }
        }
    }

    /**
     * 按宽度调整item高度
     * @param holder 绑定的ViewHolder
     */
    private fun adjustItemHeight(holder: BaseDataBindingHolder<ItemHomeYx4Binding>) {
        ViewUtils.setHeight(holder.dataBinding?.container!!, (holder.dataBinding?.container!!.width * 1.78).toInt())
    }

    private fun openGameDetail(item: GameNew, view: View) {
        AppUtils.startGameDetail(context, item.id)
    }
}

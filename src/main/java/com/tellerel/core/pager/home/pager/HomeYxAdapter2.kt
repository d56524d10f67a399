/*
 * Binds each game in the list given to the constructor to a card layout and opens that game's
 * detail screen when the whole card is tapped; the list itself becomes the adapter's data.
 */
package com.tellerel.core.pager.home.pager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemHomeYx3Binding
import com.tellerel.core.utils.AppUtils
import java.util.ArrayList

class HomeYxAdapter2(d: ArrayList<GameNew>) :
    BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeYx3Binding>>(R.layout.item_home_yx_3, d) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeYx3Binding>, item: GameNew) {
        holder.dataBinding?.apply {
            game = item
            root.setOnClickListener { AppUtils.startGameDetail(context, item.id) }
        }
    }
}

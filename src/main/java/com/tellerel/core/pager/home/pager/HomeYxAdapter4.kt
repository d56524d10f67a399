/*
 * Binds each GameNew into an item_home_yx_5 row and picks the tv1 label's background from the
 * row's adapter position. A tap opens OtherSortActivity, passing the item's id as "type" and its
 * name as "name".
 */
package com.tellerel.core.pager.home.pager

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.activities.OtherSortActivity
import com.tellerel.core.databinding.ItemHomeYx5Binding
import com.tellerel.core.utils.ActivityUtils
import org.jetbrains.anko.backgroundResource

class HomeYxAdapter4(d: ArrayList<GameNew>) :
    BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeYx5Binding>>(
        R.layout.item_home_yx_5, d
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeYx5Binding>, item: GameNew) {
        holder.dataBinding?.also { bind ->
            bind.data = item
            bind.tv1.apply {
                // The background repeats every five positions, and both 0 and 4 (through else) use
                // ic_type_blue. Position 7 gives 7 % 5 = 2 and so ic_type_fen, while position 9
                // gives 4 and ic_type_blue.
                when (holder.layoutPosition % 5) {
                    0 -> {
                        backgroundResource = R.drawable.ic_type_blue
                    }
                    1 -> {
                        backgroundResource = R.drawable.ic_type_green
                    }
                    2 -> {
                        backgroundResource = R.drawable.ic_type_fen
                    }
                    3 -> {
                        backgroundResource = R.drawable.ic_type_cheng
                    }
                    else -> {
                        backgroundResource = R.drawable.ic_type_blue
                    }
                }
            }
            bind.root.setOnClickListener { openSortPage(item, it) }
        }
    }

    private fun openSortPage(item: GameNew, view: View) {
        ActivityUtils.startActivity(context, OtherSortActivity::class.java, "type" to item.id, "name" to item.name)
    }
}

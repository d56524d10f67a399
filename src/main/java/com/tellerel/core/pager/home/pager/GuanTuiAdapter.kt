/*
 * Binds each GameNew into an item_home_guan_tui_item row, shows or hides the subtitle view based
 * on name2, and opens the game's detail page by id on tap.
 */
package com.tellerel.core.pager.home.pager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemHomeGuanTuiItemBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible
import java.util.ArrayList

class GuanTuiAdapter(list: ArrayList<GameNew>) : BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeGuanTuiItemBinding>>(R.layout.item_home_guan_tui_item, list) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeGuanTuiItemBinding>, item: GameNew) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            this.game = item
            val name2 = item.name2
            // A null or empty name2 hides the subtitle view, and any other value shows it.
            subNameText.setVisible(!name2.isNullOrEmpty())
            // Setting the listener again replaces the old one, so a recycled row opens its current
            // game.
            root.setOnClickListener {
                AppUtils.startGameDetail(context, item.id)
            }
        }
    }

}

/*
 * Binds each GameNew into an item_home_new_game_item row and opens the game's detail page by id on
 * tap. The constructor flag sets whether group is visible.
 */
package com.tellerel.core.pager.home.pager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemHomeNewGameItemBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible
import java.util.ArrayList

class HomeNewGameBannerAdapter(list: ArrayList<GameNew>, val type: Boolean) : BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeNewGameItemBinding>>(R.layout.item_home_new_game_item, list) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeNewGameItemBinding>, item: GameNew) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            this.game = item
            // The type flag is fixed for the whole adapter, so every row shows or hides group the
            // same way.
            group.setVisible(type)
            root.setOnClickListener {
                AppUtils.startGameDetail(context, item.id)
            }
        }
    }

}

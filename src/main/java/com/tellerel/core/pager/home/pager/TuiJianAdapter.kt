/*
 * Binds each GameNew into an item_home_yx row and shows its tag view only when tuijian is neither
 * null nor empty. A tap opens the game detail page with the item's id, then applies the same tag
 * visibility rule again to the tapped row's binding.
 */
package com.tellerel.core.pager.home.pager

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemHomeYxBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible

/**
 * 首页推荐游戏展示Adapter
 */
class TuiJianAdapter(d: ArrayList<GameNew>) :
    BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeYxBinding>>(R.layout.item_home_yx, d) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeYxBinding>, item: GameNew) {
        holder.dataBinding?.also { bind ->
            bind.data = item
            bind.tag.setVisible(!item.tuijian.isNullOrEmpty())
            bind.root.setOnClickListener { openGameAndUpdateTag(item, bind, it) }
        }
    }

    /**
     *
     * @param item GameNew 游戏实体
     * @param binding ItemHomeYxBinding
     * @param view View
     */
    private fun openGameAndUpdateTag(item: GameNew, binding: ItemHomeYxBinding, view: View) {
        AppUtils.startGameDetail(context, item.id)
        binding.tag.setVisible(!item.tuijian.isNullOrEmpty())
    }
}

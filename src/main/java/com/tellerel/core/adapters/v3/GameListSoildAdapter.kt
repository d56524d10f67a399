/*
 * Binds Game rows through a plain BaseViewHolder by attaching a data binding to each row view when
 * the holder is created and fetching it again in convert. Each bind fills a horizontal tag list
 * and makes a click open the game detail by gameId.
 */
package com.tellerel.core.adapters.v3

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Game
import com.tellerel.core.adapters.BiaoQian2023Adapter
import com.tellerel.core.databinding.ItemGameSoildBinding
import com.tellerel.core.utils.AppUtils

class GameListSoildAdapter(layout: Int, beans: ArrayList<Game>) : BaseQuickAdapter<Game, BaseViewHolder>(layout, beans) {

    override fun convert(holder: BaseViewHolder, item: Game) {
        // Depends on the binding attached in onItemViewHolderCreated; if that binding is absent,
        // the null check skips all binding for the row.
        val binding=holder.getBinding<ItemGameSoildBinding>()
        if (binding!=null){
            binding.setData(item)
            binding.rvTags.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            binding.rvTags.setAdapter(BiaoQian2023Adapter(item.biaoqian))
            // 列表点击事件
            holder.itemView.setOnClickListener { AppUtils.startGameDetail(context, item.gameId) }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Runs once per created holder, before any convert call for it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

}

/*
 * Binds Game rows for a load-more list: it sets the binding data, fills a horizontal tag list,
 * opens the game detail on click, shows or hides a discount badge and writes an info line. The
 * badge rules are: null or empty hides it, a missing 折 is appended, and any value containing "10"
 * hides it.
 */
package com.tellerel.core.adapters.v3

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game
import com.tellerel.core.adapters.BiaoQian2023Adapter
import com.tellerel.core.databinding.ItemGameBorderBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible

class GameListBorderAdapter(layout: Int, beans: ArrayList<Game>?) :
    BaseQuickAdapter<Game, BaseDataBindingHolder<ItemGameBorderBinding>>(layout, beans),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemGameBorderBinding>, item: Game) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.setData(item)
            // A new layout manager and tag adapter are created on every bind, so a recycled row
            // never keeps the previous game's tags.
            binding.rvTags.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            binding.rvTags.setAdapter(BiaoQian2023Adapter(item.biaoqian))
            // 列表点击事件
            holder.itemView.setOnClickListener { AppUtils.startGameDetail(context, item.gid) }
            if (item.zhekou.isNullOrEmpty()) {
                binding.btDiscount.setVisible(false)
            } else {
                if (!item.zhekou.contains("折"))
                    binding.btDiscount.text = "${item.zhekou}折"
                else
                    binding.btDiscount.text = item.zhekou
                binding.btDiscount.setVisible(true)
                if (item.zhekou.contains("10")) {
                    binding.btDiscount.setVisible(false)
                }
            }
            // This line uses type rather than fenlei and separates the values with single spaces.
            binding.tvInfo.text="${item.point} ${item.type} ${item.size}"
        }
    }
}

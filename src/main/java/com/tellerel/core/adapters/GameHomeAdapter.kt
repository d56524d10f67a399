/*
 * Binds GameNew items into game cards with load-more support. Data binding supplies the game, and
 * the code adds a type-and-size line, a tag list with an optional pay card, and a discount badge.
 * Tapping a card opens the game detail screen for that item's id, passed as a string.
 */
package com.tellerel.core.adapters

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemHomeGames1Binding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible

class GameHomeAdapter : BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeGames1Binding>>(R.layout.item_home_games_1), LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemHomeGames1Binding>, item: GameNew) {

        holder.dataBinding?.game = item
        holder.dataBinding?.root?.setOnClickListener {
            AppUtils.startGameDetail(context,item.id.toString())
        }

        // Example: type "RPG" and size "1.2G" give "RPG  1.2G"; with no type the text starts with
        // two spaces, and with neither it stays empty.
        var tipString = ""
        if(!item.type.isNullOrEmpty()){
            tipString +=item.type
        }
        if(!item.size.isNullOrEmpty()){
            tipString +="  ${item.size}"
        }
        holder.dataBinding?.tipText?.text = tipString


        //标签
        val recyclerView = holder.getView<RecyclerView>(R.id.bq)
        val payCard = holder.getView<CardView>(R.id.cardBQ)
        // Tags are shown only for a non-empty list. With none, the list and cardBQ are hidden.
        item.biaoqian?.takeIf { it.isNotEmpty() }?.let {
            val tagAdapter = BiaoQian2023Adapter(it)
            recyclerView.adapter = tagAdapter
            recyclerView.setVisible(true)
            tagAdapter.removeAllHeaderView()

            // The pay card shows only when pay is non-empty, and it is decided only inside the tag
            // branch; tvTags receives pay even when the card is hidden.
            item.pay.takeIf {
                !it.isNullOrEmpty()
            }?.let {
                payCard.setVisible(true)
            }?:kotlin.run {
                payCard.setVisible(false)
            }
            holder.getView<TextView>(R.id.tvTags).text = item.pay
        } ?: kotlin.run {
            recyclerView.setVisible(false)
            payCard.setVisible(false)
        }



        // Example: "8" shows as "8折", and "8折" is kept as it is. Any value containing "10", such
        // as "10", hides the badge again after it was made visible.
        if (item.zhekou.isNullOrEmpty()) {
            holder.dataBinding?.discountText?.setVisible(false)
        } else {
            if (!item.zhekou.contains("折")) {
                holder.dataBinding?.discountText?.text =  "${item.zhekou}折"
            } else {
                holder.dataBinding?.discountText?.text =  item.zhekou
            }
            holder.dataBinding?.discountText?.setVisible(true)
            if (item.zhekou.contains("10")) {
                holder.dataBinding?.discountText?.setVisible(false)
            }
        }




    }
}

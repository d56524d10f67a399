/*
 * Binds DealAccount rows into item_deal_account, showing the game and account names, the price
 * with a yuan sign, an optional game icon and one badge per supported system. Implementing
 * LoadMoreModule lets the list use the library's load-more module for further pages.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.DealAccount
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.setVisible

/** Rows of accounts for sale, paged: the game, the account, its price and systems; [type] 1 shows the game's icon. */
class GameDetailDealAccountAdapter(data: ArrayList<DealAccount>, private val type: Int) :
    BaseQuickAdapter<DealAccount, BaseViewHolder>(R.layout.item_deal_account, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DealAccount) {
        holder.setText(R.id.tvName, item.gname)
            .setText(R.id.tvTitle, item.sname)
            .setText(R.id.tvMoney, "¥${item.money}")
        // The icon is shown and loaded only when type is 1; any other type hides it and skips the
        // image request.
        holder.getView<ImageView>(R.id.ivIcon).apply {
            setVisible(type == 1)
            if (type == 1) ImageLoader.load(this, item.icon)
        }
        // A system of 1 shows only the Android badge, 2 only the iOS badge and 3 both; any other
        // value shows neither.
        holder.getView<ImageView>(R.id.ivAndroid).setVisible(item.system == 1 || item.system == 3)
        holder.getView<ImageView>(R.id.iviOS).setVisible(item.system == 2 || item.system == 3)
    }
}

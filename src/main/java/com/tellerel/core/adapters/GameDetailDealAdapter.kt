/*
 * Binds Deal rows into a layout the caller chooses, which must hold tvName, tvTitle and tvMoney
 * views.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Deal
import com.tellerel.core.R

/** Rows of the latest deals in [layoutId]: the game, the account and its price. */
class GameDetailDealAdapter(layoutId: Int, data: ArrayList<Deal>) : BaseQuickAdapter<Deal, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: Deal) {
        // The title falls back to sname only when title is empty; a title made of spaces is not
        // empty and is shown as it is.
        holder.setText(R.id.tvName, item.gname)
            .setText(R.id.tvTitle, item.title.ifEmpty { item.sname })
            .setText(R.id.tvMoney, "¥${item.money}")
    }
}

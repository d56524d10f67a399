/*
 * Shows each liked game's name and icon in a row layout the caller chooses.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GameBottomDetail
import com.tellerel.core.R
import com.tellerel.core.binding.BindingAdapters

/** The games a player may also like: icon and name. */
class GameDetailLikeAdapter(layoutResId: Int, data: List<GameBottomDetail.Cnlike>) :
    BaseQuickAdapter<GameBottomDetail.Cnlike, BaseViewHolder>(layoutResId, data.toMutableList()) {
    /**
     * The adapter works on the copy that toMutableList makes, so later edits to the caller's list
     * do not reach it. The icon goes through the shared BindingAdapters loader.
     */
    override fun convert(holder: BaseViewHolder, item: GameBottomDetail.Cnlike) {
        holder.setText(R.id.tvName, item.name)
        BindingAdapters.loadImageUrl(holder.getView<ImageView>(R.id.ivIcon), item.icon)
    }
}

/*
 * Shows one tag string per row of a layout the caller chooses, writing the tag into that layout's
 * tvTag view.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

/** Tags on a solid chip each, in the row [layoutResId] (a TextView tvTag). */
class BqSoildAdapter(layoutResId: Int, tags: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, tags) {
    /**
     * Every layout passed in must hold the tvTag text view that this bind writes to.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTag, item)
    }
}

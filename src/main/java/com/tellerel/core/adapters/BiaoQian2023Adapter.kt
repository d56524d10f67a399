/*
 * Fills one chip per tag string, and the library adapter keeps the list as it was passed in.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

/** A game's tags, one chip each. */
class BiaoQian2023Adapter(tags: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_biaoqian, tags) {
    /**
     * Each bind replaces the chip text, so a recycled chip shows the new tag.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvBq, item)
    }
}

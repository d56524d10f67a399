/*
 * Binds each Sort's name and its two colours into a row layout the caller chooses, which must have
 * name, indicator and row views.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Sort
import com.tellerel.core.R

/** The category screen's left list: each sort's name on its background colour, beside a bar in its colour (the chosen one's shows). */
class SortLeftAdapter(layout: Int, beans: ArrayList<Sort>) : BaseQuickAdapter<Sort, BaseViewHolder>(layout, beans) {

    /**
     * Both colours are set on every bind, so a recycled row never keeps another sort's colour.
     */
    override fun convert(holder: BaseViewHolder, item: Sort) {
        holder.setText(R.id.name, item.name)
            .setBackgroundColor(R.id.indicator, item.color)
            .setBackgroundColor(R.id.row, item.bgcolor)
    }
}

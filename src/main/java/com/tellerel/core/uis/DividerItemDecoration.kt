/*
 * Reserves the gap in getItemOffsets and paints it in onDraw, which runs before the item views are
 * drawn.
 */
package com.tellerel.core.uis

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [size] pixels under each item of a list and draws [divider], when given, in that space. */
class DividerItemDecoration(private val divider: Drawable?, private val size: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item, the last one included, gets the gap, even when there is no divider.
        outRect.set(0, 0, 0, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The divider fills the gap under each child: a size of 2 under a child whose bottom
            // is 100 spans 100 to 102.
            divider.setBounds(child.left, child.bottom, child.right, child.bottom + size)
            divider.draw(c)
        }
    }
}

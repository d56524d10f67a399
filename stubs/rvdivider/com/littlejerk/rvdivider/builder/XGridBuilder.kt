// Stand-in for XRecyclerViewDivider's com.littlejerk.rvdivider.builder.XGridBuilder (the library is
// not served): spacing between the cells of a grid list, filled with the given colours.
package com.littlejerk.rvdivider.builder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class XGridBuilder(private val context: Context) {
    private var spacing = 0f
    private var color = 0
    private var hLineColor: Int? = null
    private var vLineColor: Int? = null
    private var includeEdge = false
    private var verticalIncludeEdge = false

    /** The gap between cells, in dp. */
    fun setSpacing(dp: Float) = apply { spacing = dp }

    /** The colour of all gaps unless a line colour is set. */
    fun setColor(color: Int) = apply { this.color = color }

    /** The colour of the gaps between rows. */
    fun setHLineColor(color: Int) = apply { hLineColor = color }

    /** The colour of the gaps between columns. */
    fun setVLineColor(color: Int) = apply { vLineColor = color }

    /** Whether the left and right edges get a gap too. */
    fun setIncludeEdge(include: Boolean) = apply { includeEdge = include }

    /** Whether the top and bottom edges get a gap too. */
    fun setVerticalIncludeEdge(include: Boolean) = apply { verticalIncludeEdge = include }

    fun build(): RecyclerView.ItemDecoration = GridDivider(
        (spacing * context.resources.displayMetrics.density).toInt(),
        hLineColor ?: color, vLineColor ?: color, includeEdge, verticalIncludeEdge,
    )

    private class GridDivider(
        private val space: Int, hColor: Int, vColor: Int,
        private val includeEdge: Boolean, private val verticalIncludeEdge: Boolean,
    ) : RecyclerView.ItemDecoration() {
        private val hPaint = Paint().apply { color = hColor }
        private val vPaint = Paint().apply { color = vColor }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val manager = parent.layoutManager as? GridLayoutManager
            val spans = manager?.spanCount ?: 1
            val lookup = manager?.spanSizeLookup
            val column = lookup?.getSpanIndex(position, spans) ?: 0
            val row = lookup?.getSpanGroupIndex(position, spans) ?: position
            val lastRow = lookup?.getSpanGroupIndex(state.itemCount - 1, spans) ?: (state.itemCount - 1)
            if (includeEdge) {
                outRect.left = space - column * space / spans
                outRect.right = (column + 1) * space / spans
            } else {
                outRect.left = column * space / spans
                outRect.right = space - (column + 1) * space / spans
            }
            outRect.top = if (row == 0 && verticalIncludeEdge) space else 0
            outRect.bottom = if (row < lastRow || verticalIncludeEdge) space else 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val manager = parent.layoutManager ?: return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val left = child.left - manager.getLeftDecorationWidth(child)
                val right = child.right + manager.getRightDecorationWidth(child)
                val top = child.top - manager.getTopDecorationHeight(child)
                val bottom = child.bottom + manager.getBottomDecorationHeight(child)
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), child.top.toFloat(), hPaint)
                c.drawRect(left.toFloat(), child.bottom.toFloat(), right.toFloat(), bottom.toFloat(), hPaint)
                c.drawRect(left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), vPaint)
                c.drawRect(child.right.toFloat(), child.top.toFloat(), right.toFloat(), child.bottom.toFloat(), vPaint)
            }
        }
    }
}

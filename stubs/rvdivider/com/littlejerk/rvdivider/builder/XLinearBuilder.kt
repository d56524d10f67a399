// Stand-in for XRecyclerViewDivider's com.littlejerk.rvdivider.builder.XLinearBuilder (the library
// is not served): spacing between the items of a linear list.
package com.littlejerk.rvdivider.builder

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class XLinearBuilder(private val context: Context) {
    private var spacing = 0f

    /** The gap between items, in dp. */
    fun setSpacing(dp: Float) = apply { spacing = dp }

    fun build(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        private val space = (spacing * context.resources.displayMetrics.density).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
            val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
            if (horizontal) outRect.right = space else outRect.bottom = space
        }
    }
}

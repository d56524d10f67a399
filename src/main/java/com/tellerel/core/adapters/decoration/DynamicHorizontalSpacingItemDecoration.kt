/*
 * Adds a right gap after every item but the last in a list, reading the gap in dp from a provider
 * on each layout pass so it can change at runtime.
 */
package com.tellerel.core.adapters.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DynamicHorizontalSpacingItemDecoration(
    private val spacingDpProvider: () -> Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Skips NO_POSITION (-1) views and the last item; with an empty adapter itemCount - 1 is
        // -1, so nothing gets an offset.
        if (position < 0 || position >= itemCount - 1) {
            return
        }
        // For example, 8 dp at density 2.75 gives 22 px; toInt drops any fraction.
        val spacingPx = (spacingDpProvider() * view.context.resources.displayMetrics.density).toInt()
        outRect.right = spacingPx
    }
}

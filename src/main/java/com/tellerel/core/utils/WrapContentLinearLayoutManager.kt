/*
 * A LinearLayoutManager that reports no vertical scrolling, so a RecyclerView using it never
 * scrolls vertically on its own.
 */
package com.tellerel.core.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}

/*
 * A scrolling-view behaviour for content below an AppBarLayout. It measures only children whose
 * height is match_parent, so a wrap_content child keeps its own measured height. The class KDoc
 * describes pairing it with a RecyclerView that uses WrapContentLinearLayoutManager.
 */
package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * 设置此view的behavior，可以在其copay布局是wrap的情况下，也能让recyclerview全部全部显示出来
 * 1.在布局文件中添加，app:layout_behavior="com.tellerel.core.utils.WrapContentScrollingViewBehavior"
 * 2.copay内容内的recyclerview，设置其高度为wrap_content，并设置layoutManager = WrapContentLinearLayoutManager(this)，
 */
class WrapContentScrollingViewBehavior constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        // FILL_PARENT and MATCH_PARENT are both -1, so both tests check the same value. For a
        // wrap_content height of -2 this returns false, and CoordinatorLayout then measures the
        // child in its default way.
        return if (child.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT && child.layoutParams.height != ViewGroup.LayoutParams.FILL_PARENT) {
            false
        } else {
            super.onMeasureChild(
                parent,
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }
    }
}

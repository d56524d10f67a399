/*
 * Helpers that resize a view through its layout params, and that lay an activity's content out
 * under its status bar. Each setter edits the existing params and sets them back. Each one does
 * nothing when a view has no params, or, for margins, has params of a type without margins.
 */
package com.elvonex.atools.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/** Layout helpers for views. */
object ViewUtils {
    /** Sets the margins of [view], in pixels, when its layout params have margins. */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Params of a type without margins, such as a plain ViewGroup.LayoutParams, make this a
        // silent no-op.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        // Setting the params back is what makes the view lay itself out again; only editing the
        // fields would not trigger that.
        view.layoutParams = params
    }

    /** Sets the top margin of [view], in pixels, keeping the others. */
    fun setTopMargin(view: View, top: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        view.layoutParams = params
    }

    /** Sets the height of [view], in pixels. */
    fun setHeight(view: View, height: Int) {
        // A view that has no layout params yet (one not added to a parent) is left unchanged.
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    /** Sets the width of [view], in pixels. */
    fun setWidth(view: View, width: Int) {
        val params = view.layoutParams ?: return
        params.width = width
        view.layoutParams = params
    }

    /** The height of the status bar, in pixels. */
    fun getStatusBarHeight(activity: Activity): Int {
        // getIdentifier returns 0 when no such resource exists, and in that case the height falls
        // back to 0.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    /** Lays the screen out under a see-through status bar, with dark icons on it when [darkFont]. */
    @Suppress("DEPRECATION")
    fun setStatusBar(activity: Activity, darkFont: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The whole visibility value is replaced, so earlier flags are cleared. Passing false
        // drops the light-status-bar bit. The layout flags draw the content behind the bar, so
        // callers must pad it, for example by getStatusBarHeight.
        window.decorView.systemUiVisibility = if (darkFont) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags
    }
}

package com.elvonex.atools.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Layout helpers for views. */
object ViewUtils {
    /** Sets the margins of [view], in pixels, when its layout params have margins. */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    /** The height of the status bar, in pixels. */
    fun getStatusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}

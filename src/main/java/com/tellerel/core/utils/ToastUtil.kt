/*
 * Shows a short toast from an activity context; a null message is passed straight to
 * Toast.makeText.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.widget.Toast

object ToastUtil {
    /** Shows [message] briefly over [activity]. */
    fun showToast(activity: Activity, message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}

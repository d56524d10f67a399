package com.tellerel.core.uis

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

object DialogUtils {
    /**
     * Shows a dialog with [title], [message] and the buttons [positive] and [negative] (each left
     * out when null), running [onPositive] or [onNegative] as the user taps one.
     */
    fun showDialog(
        context: Context, title: String, message: String?, positive: String, negative: String?,
        onPositive: () -> Unit, onNegative: () -> Unit
    ): Dialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> onPositive() }
        if (negative != null) builder.setNegativeButton(negative) { _, _ -> onNegative() }
        return builder.show()
    }
}

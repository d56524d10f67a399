/*
 * Gives every activity a loading dialog that is built on first use and kept for the activity's
 * lifetime, plus a call to close it.
 */
package com.elvonex.core.base.activity

import android.app.Dialog
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

/** Base of the app's activities. */
abstract class BaseActivity : AppCompatActivity() {

    /** The screen's loading dialog, a spinner over the page. */
    val loadingDialog: Dialog by lazy {
        Dialog(this).apply {
            setContentView(ProgressBar(context))
            // A tap outside the spinner leaves the dialog open.
            setCanceledOnTouchOutside(false)
        }
    }

    /** Closes the loading dialog once the page has loaded. */
    fun hideLoading() = loadingDialog.dismiss()
}

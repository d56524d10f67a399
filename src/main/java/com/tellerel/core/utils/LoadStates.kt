/*
 * Extension helpers over LoadSir. setupLoadSir wraps a view once and returns its LoadService, and
 * the show functions switch that service between the loading, error and empty layouts. The error
 * and empty helpers write their text on every call, so each message replaces the last.
 */
package com.tellerel.core.utils

import android.view.View
import android.widget.TextView
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.utils.loadstate.EmptyStateCallback
import com.tellerel.core.utils.loadstate.ErrorStateCallback
import com.tellerel.core.utils.loadstate.LoadingStateCallback

/** Wraps [view] in the load states; a tap on the error or empty state runs [onRetry]. */
@Suppress("UNCHECKED_CAST")
fun <T> setupLoadSir(view: View, onRetry: () -> Unit): LoadService<T> =
    LoadSir.getDefault().register(view) { onRetry() } as LoadService<T>

/**
 * Shows the loading layout without changing its contents.
 */
fun LoadService<*>.showLoading() = showCallback(LoadingStateCallback::class.java)

/** Shows the error state with [message], or the default text when there is none. */
fun LoadService<*>.showError(message: String? = null) {
    // setCallBack edits the error view before showCallback makes it visible; the layout must hold
    // a TextView with id tv1.
    setCallBack(ErrorStateCallback::class.java) { context, view ->
        view.findViewById<TextView>(R.id.tv1).text =
            if (message.isNullOrEmpty()) context.getString(R.string.load_error) else message
    }
    showCallback(ErrorStateCallback::class.java)
}

/** Shows the empty state with [message], or the default text when there is none. */
fun LoadService<*>.showEmpty(message: String? = null) {
    // Same pattern as showError, using the empty layout and its default string.
    setCallBack(EmptyStateCallback::class.java) { context, view ->
        view.findViewById<TextView>(R.id.tv1).text =
            if (message.isNullOrEmpty()) context.getString(R.string.load_empty) else message
    }
    showCallback(EmptyStateCallback::class.java)
}

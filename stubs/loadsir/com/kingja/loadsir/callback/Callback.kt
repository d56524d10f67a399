// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (the library is not served): one
// load state of a page, shown by a LoadService in place of the page's content.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View

abstract class Callback {
    /** The layout this state shows. */
    abstract fun onCreateView(): Int

    /** Called when the state's view is tapped; true keeps the tap from reloading the page. */
    open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    /** Runs the page's reload when a state's view is tapped. */
    fun interface OnReloadListener {
        fun onReload(v: View)
    }
}

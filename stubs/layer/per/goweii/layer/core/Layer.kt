// Stand-in for Layer's per.goweii.layer.core.Layer (the library is not served): a layer that shows
// a view and closes on the clicks it is told of.
package per.goweii.layer.core

import android.view.View

abstract class Layer {
    private val clicks = LinkedHashMap<Int, (View) -> Unit>()

    abstract fun show()

    abstract fun dismiss()

    /** Runs [listener] when the view with id [viewId] is clicked. */
    fun addOnClickListener(viewId: Int, listener: (View) -> Unit) {
        clicks[viewId] = listener
    }

    /** Binds the registered clicks to the shown view. */
    protected fun bindClicks(root: View) = clicks.forEach { (id, listener) ->
        root.findViewById<View>(id)?.setOnClickListener(listener)
    }
}

// Stand-in for Layer's core ktx functions (per.goweii.layer.core.ktx).
package per.goweii.layer.core.ktx

import android.view.View
import per.goweii.layer.core.Layer

/** Closes the layer when the view with id [viewId] is clicked. */
fun <T : Layer> T.onClickToDismiss(viewId: Int): T = apply { addOnClickListener(viewId) { dismiss() } }

/** Runs [onClickListener] on the layer when the view with id [viewId] is clicked. */
fun <T : Layer> T.onClick(viewId: Int, onClickListener: T.(view: View) -> Unit): T = apply {
    addOnClickListener(viewId) { onClickListener(it) }
}

// Stand-in for Anko's layout DSL as the app calls it: AnkoContext (anko-commons) and imageView
// (anko-sdk27).
package org.jetbrains.anko

import android.widget.ImageView
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

/** Makes an ImageView, sets it up with [init] and adds it to this context. */
fun AnkoContext<*>.imageView(init: ImageView.() -> Unit): ImageView =
    ImageView(ctx).apply(init).also { addView(it, null) }

/** Holds the one view built in it. */
class AnkoContext<T>(val ctx: Context, val owner: T) : ViewManager {
    lateinit var view: View
        private set

    override fun addView(view: View, params: ViewGroup.LayoutParams?) {
        // A second view silently replaces the first here; Anko throws IllegalStateException when a
        // view is already set.
        this.view = view
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams?) {}

    override fun removeView(view: View) {}
}

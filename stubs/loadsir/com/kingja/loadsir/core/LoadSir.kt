// Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir (the library is not served): holds the
// app's registered load states and wraps a page's view so that they can replace it.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(
    internal val callbacks: List<Callback>,
    internal val defaultCallback: Class<out Callback>?,
) {
    /**
     * Wraps [target] in a [LoadLayout] that takes its place in its parent (if it has one) and
     * shows the default state; a tap on a state's view runs [onReloadListener].
     */
    fun register(target: Any, onReloadListener: Callback.OnReloadListener?): LoadService<Any> {
        // Only a View target works here; an Activity, which LoadSir also accepts, fails this cast
        // with a ClassCastException.
        val view = target as View
        val layout = LoadLayout(view.context, this, onReloadListener)
        val parent = view.parent as? android.view.ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(view)
            val params = view.layoutParams
            parent.removeViewAt(index)
            parent.addView(layout, index, params)
        }
        layout.setContent(view)
        return LoadService(layout)
    }

    class Builder {
        private val callbacks = ArrayList<Callback>()
        private var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback) = apply { callbacks.add(callback) }

        fun setDefaultCallback(callback: Class<out Callback>) = apply { defaultCallback = callback }

        /** Makes these states the ones [getDefault] registers. */
        fun commit() {
            default = LoadSir(callbacks.toList(), defaultCallback)
        }
    }

    companion object {
        private var default = LoadSir(emptyList(), null)

        @JvmStatic
        fun getDefault(): LoadSir = default

        @JvmStatic
        fun beginBuilder() = Builder()
    }
}

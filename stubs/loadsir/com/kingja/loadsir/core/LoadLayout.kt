// Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout: a frame holding a page's content and,
// over it, the view of the load state shown.
package com.kingja.loadsir.core

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

@SuppressLint("ViewConstructor")
class LoadLayout internal constructor(
    context: Context,
    private val loadSir: LoadSir,
    private val onReloadListener: Callback.OnReloadListener?,
) : FrameLayout(context) {
    private lateinit var content: View
    private val views = HashMap<Class<out Callback>, View>()

    /** The state shown now; null while the content shows. */
    var current: Class<out Callback>? = null
        private set

    internal fun setContent(view: View) {
        content = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        show(loadSir.defaultCallback)
    }

    /** The view of state [type], made on first use from its callback's layout. */
    internal fun stateView(type: Class<out Callback>): View = views.getOrPut(type) {
        val callback = loadSir.callbacks.firstOrNull { it.javaClass == type }
            ?: throw IllegalArgumentException("${type.name} is not registered with LoadSir")
        LayoutInflater.from(context).inflate(callback.onCreateView(), this, false).also { view ->
            view.setOnClickListener {
                if (!callback.onReloadEvent(context, view)) onReloadListener?.onReload(view)
            }
        }
    }

    internal fun show(type: Class<out Callback>?) {
        val run = Runnable {
            views.values.forEach { if (it.parent === this) removeView(it) }
            current = type
            if (type == null) {
                content.visibility = View.VISIBLE
            } else {
                content.visibility = View.INVISIBLE
                addView(stateView(type))
            }
        }
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) run.run() else post(run)
    }
}

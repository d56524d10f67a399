// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService: switches the states of one wrapped view.
package com.kingja.loadsir.core

import com.kingja.loadsir.callback.Callback

class LoadService<T> internal constructor(val loadLayout: LoadLayout) {

    /** Shows the registered state [callback] instead of the content. */
    fun showCallback(callback: Class<out Callback>) = loadLayout.show(callback)

    /** Shows the content again. */
    fun showSuccess() = loadLayout.show(null)

    /** Has [transport] change the view of state [callback], e.g. to set its text. */
    fun setCallBack(callback: Class<out Callback>, transport: Transport) = apply {
        transport.order(loadLayout.context, loadLayout.stateView(callback))
    }

    /** The state shown now; null while the content shows. */
    val currentCallback: Class<out Callback>? get() = loadLayout.current
}

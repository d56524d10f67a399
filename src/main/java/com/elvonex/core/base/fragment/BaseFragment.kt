/*
 * Gives fragments a load-state holder, typed access to their BaseActivity host, and a lazy-load
 * hook. lazyLoaded links onResume and onDestroyView. The first resume after a view is made calls
 * lazyLoad. Destroying the view clears the flag and calls onReset, so a rebuilt view loads again.
 */
package com.elvonex.core.base.fragment

import androidx.fragment.app.Fragment
import com.elvonex.core.base.activity.BaseActivity
import com.kingja.loadsir.core.LoadService

/** Base of the app's fragments. */
abstract class BaseFragment : Fragment() {

    /** The load states (loading, error, empty) over the page's view. */
    lateinit var loadService: LoadService<Any>

    /** The activity that shows this page. */
    val hostActivity: BaseActivity get() = requireActivity() as BaseActivity

    /** Drops what the page holds of its view once the view is gone. */
    open fun onReset() {}

    private var lazyLoaded = false

    /** Runs once for each view of the page, the first time the page is resumed. */
    open fun lazyLoad() {}

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
        onReset()
    }

    /** Reloads what the page shows; pages that can reload override it. */
    open fun refresh() {}
}

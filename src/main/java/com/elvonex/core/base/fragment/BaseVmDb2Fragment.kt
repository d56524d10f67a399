/*
 * Moves observer setup ahead of the rest of the view setup.
 */
package com.elvonex.core.base.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.elvonex.core.base.viewmodel.BaseViewModel

/** A [BaseVmDbFragment] that first registers its observers in [initObserver]. */
abstract class BaseVmDb2Fragment<VM : BaseViewModel, DB : ViewDataBinding>(layoutId: Int) : BaseVmDbFragment<VM, DB>(layoutId) {

    open fun initObserver() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super, and so before initView, initData and initListener, so observers are
        // in place before any load those start.
        initObserver()
        super.onViewCreated(view, savedInstanceState)
    }
}

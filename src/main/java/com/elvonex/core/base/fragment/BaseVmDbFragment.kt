/*
 * A subclass sees this call order: onCreate takes the view model, and onCreateView inflates and
 * wraps the layout. onViewCreated then runs initView, initData and initListener, and the first
 * onResume runs loadData through lazyLoad. loadService is set in onCreateView, so it must not be
 * used before the view exists.
 */
package com.elvonex.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.elvonex.core.base.activity.vmClass
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.tellerel.core.utils.setupLoadSir
import com.tellerel.core.utils.showLoading

/**
 * A fragment that shows [layoutId] through its data binding and owns a view model of type VM.
 * [initView] and [initData] run when the view is made; [lazyLoad] runs once, the first time the
 * fragment is resumed, and by default loads the page ([loadData]). The view is wrapped in the load
 * states of [loadService]; a tap on the error or empty state runs [onRetry].
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding>(private val layoutId: Int) : BaseFragment() {

    lateinit var binding: DB

    /** Taken each time the fragment is created, so a page the pager makes again has a live one. */
    lateinit var viewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    /**
     * Bridges BaseFragment's once-per-view hook to loadData.
     */
    override fun lazyLoad() = loadData()

    /** Loads the page's data and shows it, or the error or empty state. */
    open fun loadData() {}

    /** Reloads after a tap on the error or empty state: shows loading, then loads again. */
    open fun onRetry() {
        // Loading is shown first, so the error or empty state is replaced before loadData runs.
        loadService.showLoading()
        loadData()
    }

    /** Hooks of the pages: a pull to refresh, the page chosen, a failed load, an empty result. */
    open fun onRefresh() {}
    open fun onSelected() {}
    open fun onLoadError() {}
    open fun onEmpty() {}
    /** Sets the page's listeners, once its view is made. */
    open fun initListener() {}

    /** Runs each time the page is shown again after it was hidden. */
    open fun onFragmentShow() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the show transition counts; hiding calls nothing.
        if (!hidden) onFragmentShow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vmClass needs VM as the first type argument of the nearest parameterized superclass.
        viewModel = ViewModelProvider(this).get(vmClass(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Bound to the view's lifecycle, not the fragment's, so observers stop when the view is
        // destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        loadService = setupLoadSir(binding.root) { onRetry() }
        // The wrapper is returned instead of binding.root, so the load states can cover the page.
        return loadService.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initData()
        initListener()
    }
}

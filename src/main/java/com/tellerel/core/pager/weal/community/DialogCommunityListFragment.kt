/*
 * Shows one category of communities as a paged, searchable list with follow toggles. The type, the
 * current page and the typed keyword are kept in fields that the first-page load, load-more and
 * search paths all read, so each request uses the latest search text. onCreateView must run first,
 * because it creates the binding and the LoadSir wrapper that loadPage reports into. onViewCreated
 * then attaches the adapter, wires the listeners and starts the first load. A row tap opens
 * CommunityActivity, and a tap on the follow icon calls the view model and flips that row's follow
 * state in the callback.
 */
package com.tellerel.core.pager.weal.community

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.CommunityListBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.databinding.ActCommonitylistBinding
import com.tellerel.core.pager.weal.community.adapter.CommunityListAdapter
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.setVisible

/**
 * A simple [Fragment] subclass.
 * Use the [DialogCommunityListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DialogCommunityListFragment : BaseFragment() {
    private lateinit var binding: ActCommonitylistBinding
    private val adapter = CommunityListAdapter()
    private val viewModel: CommunityViewModel by viewModels()
    /**
     * Last page requested; it starts at 1, and refresh and search both reset it to 1.
     */
    private var page = 1
    /**
     * Category sent with every request; onCreateView sets it to the argument plus one.
     */
    private var type = 1
    /**
     * Trimmed search text, updated after each edit, so refreshes and load-more keep filtering by
     * what is typed.
     */
    private var keyword = ""
    private fun onItemChildClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        when (view.id) {
            R.id.ivGuanzhu -> {
                val community = baseAdapter.data[position] as CommunityListBean.Data
                viewModel.follow(community.id) {
                    // The tapped item is changed in place, so flipping its flag and redrawing only
                    // this position updates the icon without reloading the list.
                    community.isGuanzhu = !community.isGuanzhu
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    companion object {
        /**
         * The type is stored in the arguments bundle, which Android keeps across fragment
         * recreation, and it is read back in onCreateView.
         */
        fun newInstance(type: Int) =
            DialogCommunityListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
    }

    private fun onRefreshButtonClick(view: View?) {
        KeyboardUtils.hideSoftInput(binding.edittext)
        // A new search starts from the first page, as pull-to-refresh does.
        page = 1
        loadPage()
    }

    override fun lazyLoad() {
    }

    private fun reload() {
        // Runs when retry is tapped on the LoadSir error page, repeating the request for the
        // current page.
        loadPage()
    }

    private fun loadPage() {
        // Replaces the whole list with the result; a non-1 code shows the error layout instead.
        viewModel.getData(page, type, keyword) {
            binding.swipe.isRefreshing = false
            if (code == 1) {
                loadService.showSuccess()
                adapter.setNewInstance(data)
                // With maxP 3 and page 3, the footer switches to its end state and no further
                // load-more calls come.
                if (page >= maxP) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                loadService.showError(
                    "请重试"
                )
            }
        }
    }

    private fun loadMore() {
        // Incremented before the request so the callback's maxP check sees the page just fetched.
        page++
        viewModel.getData(page, type, keyword) {
            binding.swipe.isRefreshing = false
            // A failed page is asked for again when the failed footer is tapped.
            if (code != 1) {
                // If page 2 fails, page drops back to 1, so the retry increments it to 2 again.
                page--
                return@getData adapter.loadMoreModule.loadMoreFail()
            }
            adapter.addData(data)
            adapter.loadMoreModule.loadMoreComplete()
            if (page >= maxP) {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    private fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Every editor action is consumed by returning true, but only the search key starts a
        // query; a blank box reloads page one without passing a keyword.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(binding.edittext) //这里自己需要编写代码隐藏键盘
            //搜索，进行自己要的操作...
            val text = binding.edittext.text.toString().trim()
            page = 1;
            if (text.isNotEmpty()) {
                viewModel.getData(page, type, text) {
                    binding.swipe.isRefreshing = false
                    adapter.setNewInstance(data)
                }
            } else {
                viewModel.getData(page, type) {
                    adapter.setNewInstance(data)
                }
            }

        }
        return true;
    }

    private fun onItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Posts 1 under the communitylist key before opening the community page, for any observers
        // of that key.
        LiveEventBus.get<Int>("communitylist").post(1)
        val community = baseAdapter.data[position] as CommunityListBean.Data
        CommunityActivity.start(requireActivity(),community.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = ActCommonitylistBinding.inflate(layoutInflater)
        // Wraps the list so that loading and error layouts can replace it; its retry callback runs
        // reload.
        loadService = LoadSir.getDefault().register(binding.rev) {
            this.reload()
        }
        // An argument of 0 gives type 1; arguments must be set, as newInstance does, or the
        // assertion throws.
        type = arguments?.getInt("type")!! + 1
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rev.adapter = adapter
        // The first load starts here, after the adapter is attached, so its result has a list to
        // fill.
        loadPage()
        binding.searchClose.setVisible(false)
        binding.swipe.setOnRefreshListener {
            page = 1;
            loadPage();
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                keyword = binding.edittext.text.toString().trim();
            }

        })
        binding.edittext.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        adapter.setOnItemClickListener { baseAdapter, v, position ->
            onItemClick(baseAdapter,v,position)
        }
        adapter.setOnItemChildClickListener { baseAdapter, v, position ->
            onItemChildClick(baseAdapter, v, position)
        }
        binding.searchButton.setOnClickListener {
            onRefreshButtonClick(it)
        }
        // The adapter shows this layout whenever its data is empty.
        adapter.setEmptyView(R.layout.empty)
    }
}

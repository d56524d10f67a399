/*
 * Shows a paged list of community posts for one category, mixed with ad entries by
 * CommunityNewsWithAdAdapter, inside a LoadSir load-state layer. newInstance stores type, id and
 * name as arguments, which onViewCreated reads before it creates the adapter and requests page 1.
 * Retry and pull-to-refresh both go through loadFirstPage, which replaces the post data. Load-more
 * requests the following page and appends it. A child click on a post opens a delete dialog, and a
 * click on the whole item opens the detail screen.
 */
package com.tellerel.core.pager.weal.community

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elvonex.core.base.fragment.BaseFragment
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.databinding.FragCommunityBinding
import com.tellerel.core.pager.weal.community.adapter.CommunityNewsWithAdAdapter
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.showEmpty
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onClick
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.swipeDismiss
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity

class CommunityFragment : BaseFragment() {
    private lateinit var db: FragCommunityBinding
    /**
     * The view model is scoped to this fragment, so it lasts as long as the fragment does.
     */
    private val viewModel: CommunityViewModel by viewModels()
    private var type: Int = 0
    private var name = ""
    private var categoryId: String = "0"
    private var currentPage = 1
    private var maxPage = 0

    private lateinit var adapter: CommunityNewsWithAdAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        db = FragCommunityBinding.inflate(inflater)
        // The retry callback reloads page 1. onCreateView returns loadLayout instead of db.root,
        // so the load-state container wraps the binding's root in the view hierarchy.
        loadService = LoadSir.getDefault().register(db.root) {
            onRetryClick()
        }
        // Lets the data-binding layout observe LiveData with this fragment's lifecycle.
        db.lifecycleOwner = this
        return loadService.loadLayout
    }

    private fun onRetryClick() {
        loadFirstPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys match the ones newInstance writes.
        arguments?.let {
            type = it.getInt("type")
            categoryId = it.getString("id").toString()
            name = it.getString("name").toString()
        }

        adapter = CommunityNewsWithAdAdapter(requireActivity())
        db.rev.setAdapter(adapter)

        // 加载第一页
        loadFirstPage()

        // 设置监听器
        setupListeners()
    }

    override fun lazyLoad() {
    }

    /**
     * Page 1 replaces the adapter's post data. A null or empty result calls showSuccess and then
     * switches straight to the empty state.
     */
    fun loadFirstPage() {
        currentPage = 1
        viewModel.getCommunityNews(currentPage, categoryId, type) {
            loadService.showSuccess()
            maxPage = maxP

            if (data.isNullOrEmpty()) {
                loadService.showEmpty()
            } else {
                adapter.setPostData(data)
            }
        }
    }

    private fun setupListeners() {
        // 下拉刷新监听器
        db.swipe.setOnRefreshListener {
            // The refresh indicator is cleared before the request starts, so no spinner shows
            // while page 1 reloads.
            db.rev.setItemViewCacheSize(0)
            db.swipe.isRefreshing = false
            loadFirstPage()
        }

        // 加载更多监听器
        adapter.loadMoreModule.setOnLoadMoreListener {
            // currentPage is raised before the request. With maxP 3, the first load-more asks for
            // page 2 and the second asks for page 3, which ends loading because 3 >= 3.
            currentPage++

            // 请求数据
            viewModel.getCommunityNews(currentPage, categoryId, type) {
                loadService.showSuccess()
                maxPage = maxP

                adapter.addPostData(data)

                adapter.loadMoreModule.loadMoreComplete()

                // 判断是否到达最后一页
                if (currentPage >= maxP) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }

        // 子项点击监听器
        adapter.setOnItemChildClickListener { adapter, _, position ->

            if (adapter.getItemViewType(position) == 0) {
                // ViewType 0 = POST
                this.adapter.getPostItem(position)?.let { postItem ->
                    showDeleteDialog(postItem.id, position)
                }
            }
        }

        // 整项点击监听器
        adapter.setOnItemClickListener { _, _, position ->

            this.adapter.getPostItem(position)?.let { postItem ->
                CommunityDetailActivity.start(requireActivity(), postItem.id, name)
            }
        }
    }

    /**
     * 显示删除确认对话框
     */
    private fun showDeleteDialog(id: String, adapterPosition: Int) {
        // Cancel only dismisses the dialog. Confirm calls deletePost, and dismiss() runs right
        // after that call rather than inside its callback.
        DialogLayer(requireContext())
            .contentView(R.layout.dialog_delect_news)
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .backgroundDimDefault()
            .animStyle(AnimStyle.BOTTOM)
            .onClickToDismiss(R.id.teCancel)
            .onClick(R.id.tvSure) {
                viewModel.deletePost(id) {
                    // 从 adapter 的 posts 中重新查找索引
                    val postList = adapter.getPosts()
                    // The post is looked up again by id because the list may have changed while
                    // the dialog was open.
                    val listIndex = postList.indexOfFirst { it.id == id }

                    if (listIndex >= 0) {
                        // 通过 listIndex 计算在 adapter.data 中的真实索引
                        var postIndex = 0
                        var realPosition = 0
                        // Converts an index among posts into an index in adapter.data by counting
                        // only PostItem entries and skipping ads. For data [Post A, Ad, Post B]
                        // and listIndex 1, index 0 raises postIndex to 1, index 1 is skipped, and
                        // index 2 matches, so realPosition becomes 2.
                        for (i in 0 until adapter.data.size) {
                            if (adapter.data[i] is CommunityNewsWithAdAdapter.PostItem) {
                                if (postIndex == listIndex) {
                                    realPosition = i
                                    break
                                }
                                postIndex++
                            }
                        }

                        // 删除 adapter 中的项
                        adapter.removeAt(realPosition)
                    } else {
                    }
                }
                dismiss()
            }
            .show()
    }

    companion object {
        /**
         * The type, id and name arguments are read back in onViewCreated, and name is passed on to
         * CommunityDetailActivity.
         */
        fun newInstance(id: String, type: Int, name: String): CommunityFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putString("id", id)
            args.putString("name", name)
            val fragment = CommunityFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

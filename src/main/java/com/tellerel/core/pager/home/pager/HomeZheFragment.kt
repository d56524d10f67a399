/*
 * Shows one paged game list for the Nav handed in through newInstance. The Nav's type is used as
 * the request type, and its name is shown as a title only when the type is above 10000. The first
 * load, pull-to-refresh and load-more all go through requestRecommend and differ only in how they
 * set the shared page counter first: load and refresh ask for page 1, load-more asks for the next
 * page. The callback then picks an error, empty or success state for loadService and the load-more
 * footer, replacing the list on page 1 and appending on later pages. Tapping a row opens that
 * game's detail page.
 */
package com.tellerel.core.pager.home.pager

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.Nav
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentHomerecomBinding
import com.tellerel.core.databinding.ItemHomeZhegameBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.showEmpty
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.showLoading
import com.tellerel.core.utils.bindGameTags
import com.tellerel.core.utils.setVisible
import com.tellerel.core.utils.bindZheViews

class HomeZheFragment : BaseVmDbFragment<HomeViewModel, FragmentHomerecomBinding>(R.layout.fragment_homerecom) {
    val adapter = GameAdapter()
    var page = 1
    var type = 1
    var nav = Nav()

    override fun initView(savedInstanceState: Bundle?) {
        // The cast needs the "nav" argument that newInstance puts in the bundle; if the fragment
        // is created without it, the cast throws here.
        nav = arguments?.getSerializable("nav") as Nav
        binding.title.setVisible(nav.type > 10000)
        binding.title.setText(nav.name)
        type = nav.type
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.setOnItemClickListener { quickAdapter, view, i ->
            onItemClick(quickAdapter, view, i)
        }
    }

    override fun onRefresh() {
        page = 1
        requestRecommend()
    }
    private fun loadNextPage() {
        page++
        requestRecommend()
    }

    /**
     * Only this first load shows loadService's loading state; refresh and load-more request the
     * data without it.
     */
    override fun loadData() {
        loadService.showLoading()
        requestRecommend()
    }

    override fun initData() {
        loadData()
    }

    fun requestRecommend() {
        viewModel.loadOtherGames(page, type, ""){
            binding.refreshLayout.isRefreshing = false
            // A code of 0 counts as failure. Any other code is success, even when no data comes
            // back. A failed later page is asked for again when the footer is tapped.
            if (code == 0 && page > 1) {
                // This undoes the increment made by loadNextPage, so a retry asks for the same
                // page. A failed page 3 sets the counter back to 2, and the retry raises it to 3
                // again.
                page--
                adapter.loadMoreModule.loadMoreFail()
            } else if (code == 0) {
                loadService.showError(message)
            } else {
                loadService.showSuccess()
                if (data != null) {
                    adapter.loadMoreModule.loadMoreComplete()
                    if (page == 1) {
                        adapter.setNewInstance(data!!.allGames.games)
                    } else {
                        adapter.addData(data!!.allGames.games)
                    }
                    // With maxP 3, pages 1 and 2 leave load-more open, while page 3 calls
                    // loadMoreEnd, so no further page is asked for.
                    if (data!!.maxP > page) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                } else if (page > 1) {
                    // A null data on a later page is taken as the end of the list, not as an empty
                    // screen. Only page 1 with null data shows the empty state.
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    loadService.showEmpty(message)
                }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = adapter.data[i] as GameNew
        AppUtils.startGameDetail(this, item.id.toString())
    }

    fun initObserver() {

    }

    /**
     * This adapter starts with no data and implements LoadMoreModule, which gives the fragment the
     * loadMoreModule used for the footer and for its load-more callbacks.
     */
    class GameAdapter :
        BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeZhegameBinding>>(R.layout.item_home_zhegame), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemHomeZhegameBinding>, item: GameNew) {
            holder.dataBinding?.also { bind ->
                bind.data = item
                bind.name2.setVisible(!item.name2.isNullOrEmpty())
                // Shows the type and the number in one label, separated by two spaces.
                bind.tvType.text = "${item.type}  ${item.number}"

                bindZheViews(item.zhekou, bind.fragView, bind.linZhe, bind.zhekou, bind.conZhe, bind.zhekou2)

                bindGameTags(context, "", bind.tvDiscount, bind.linDiscount, item.tuijian, bind.tvTuiJian, item.biaoqian, bind.rev)
            }
        }
    }

    companion object {
        /**
         * Stores the Nav in the arguments bundle, which initView reads back under the same "nav"
         * key.
         */
        fun newInstance(nav: Nav): HomeZheFragment {
            val bundle = Bundle()
            bundle.putSerializable("nav", nav)
            val fragment = HomeZheFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}

/*
 * Shows the user's own community posts in a swipe-refresh list with paging, deletion and
 * navigation to a detail screen. onCreateView wraps the view with LoadSir, and each successful
 * page response switches it to the success state. One page counter drives both paths:
 * pull-to-refresh resets it to 1 and replaces the list through loadData, while load-more
 * increments it and appends. Paging stops once page reaches the maxP supplied by the view model's
 * callback.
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
import com.tellerel.core.databinding.ViewSwipeRevBinding
import com.tellerel.core.pager.weal.community.adapter.CommunityNewsAdapter
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.*
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.*

class MyNewsFragment : BaseFragment() {

    private lateinit var binding: ViewSwipeRevBinding
    private val viewModel: CommunityViewModel by viewModels()

    private var page = 1

    private val adapter = CommunityNewsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewSwipeRevBinding.inflate(inflater)
        // The LoadSir layout wrapping binding.root is what the fragment returns as its view.
        loadService = LoadSir.getDefault().register(binding.root,{ reloadClick() })
        binding.lifecycleOwner = this
        return loadService.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        loadData()
        // Only taps on the view with id delect open the dialog, using the post id of the tapped
        // row.
        adapter.setOnItemChildClickListener { _, v, position ->
            if (v.id == R.id.delect){
                val item = adapter.data[position]
                showDeleteDialog(item.id,position)
            }
        }
        binding.swipe.setOnRefreshListener {
            page = 1
            loadData()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // page goes up before the request, so the first load-more after a refresh asks for
            // page 2; with maxP 3, the page 3 response ends further loading.
            page++
            viewModel.meNews(page){
                loadService.showSuccess()
                adapter.addData(data)
                adapter.loadMoreModule.loadMoreComplete()
                if (page>=maxP){
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            CommunityDetailActivity.start(requireActivity(),item.id,"")
        }


    }

    private fun showDeleteDialog(id: String, position: Int) {
        DialogLayer(requireContext())
            .contentView(R.layout.dialog_delect_news)
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .backgroundDimDefault()
            .animStyle(AnimStyle.BOTTOM)
            .onClickToDismiss(R.id.teCancel)
            .onClick(R.id.tvSure){
                // The dialog closes as soon as the request is sent; the row is removed only when
                // deletePost calls back, at the position captured when the dialog opened.
                viewModel.deletePost(id,{
                 adapter.removeAt(position)
                })
                this.dismiss()
            }.show()
    }

    fun loadData(){
        viewModel.meNews(page){
            binding.swipe.isRefreshing = false
            loadService.showSuccess()
            // setNewInstance replaces the whole list, so a refresh drops pages added by load-more.
            adapter.setNewInstance(data)
            if (page>=maxP){
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    private fun reloadClick() {

    }

    override fun lazyLoad() {

    }


}

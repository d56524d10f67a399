/*
 * Shows a paged, pull-to-refresh list of community reply items inside a layout wrapped by LoadSir.
 * One page counter is shared by the first load, the swipe refresh and load-more, and each passes
 * it to viewModel.wodehuifu. The first two replace the adapter's data, while load-more appends to
 * it. Each of the three ends paging once page is at least maxP. The inner adapter binds each item
 * and sets its tag labels, and tapping an item's back view opens a reply dialog that calls
 * sendReply.
 */
package com.tellerel.core.pager.weal.community

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.CommunityPingLunBean
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemFragCommunityNewsBinding
import com.tellerel.core.databinding.ViewSwipeRevBinding
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.setVisible

class NewsFragment :BaseFragment(){

    private lateinit var db : ViewSwipeRevBinding
    private val viewModel by viewModels<CommunityViewModel>()
    /**
     * Starts at 1, is reset to 1 by refresh and is raised by loadMore before each request, so it
     * holds the number of the last page requested.
     */
    private var page = 1
    private val adapter = CommunityAdapter()

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        db = ViewSwipeRevBinding.inflate(inflater)
        // The fragment returns loadService.loadLayout, the layout LoadSir wraps around db.root, not
        // db.root itself.
        loadService = LoadSir.getDefault().register(db.root){reload()}
        db.lifecycleOwner = this
        return loadService.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        db.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        viewModel.wodehuifu(page) {
            loadService.showSuccess()
            adapter.setNewInstance(data)
            // loadMoreEnd(true) stops further load-more calls and hides the footer; with maxP 3,
            // this fires after page 3 arrives.
            if (page >= maxP){adapter.loadMoreModule.loadMoreEnd(true)}
        }
        db.swipe.setOnRefreshListener {
            // Resetting here means the next scroll-triggered loadMore asks for page 2 again.
            page = 1
            viewModel.wodehuifu(page) {
                db.swipe.isRefreshing = false
                loadService.showSuccess()
                adapter.setNewInstance(data)
                if (page >= maxP){adapter.loadMoreModule.loadMoreEnd(true)}
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onChildClick(adapter,view,position)
        }
    }

    private fun loadMore(){
        ++page
        viewModel.wodehuifu(page) {
            db.swipe.isRefreshing = false
            loadService.showSuccess()
            adapter.addData(data)
            // loadMoreComplete comes first so the module can load again; the maxP check after it
            // can still switch to the end state.
            adapter.loadMoreModule.loadMoreComplete()
            if (page >= maxP){adapter.loadMoreModule.loadMoreEnd(true)}
        }
    }

    private fun reload(){

    }

    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // The cast holds because CommunityAdapter only stores CommunityPingLunBean.Data.
        val item = adapter.data[position] as CommunityPingLunBean.Data
        when(view.id){
            R.id.back ->{
                requireActivity().showSendMessageDialog("回复@"+item.petName){
                    // The reply targets the tapped item through its id and uid.
                    viewModel.sendReply("1",this,item.id,item.uid){

                    }
                }
            }
        }
    }

    fun onLoadComplete(){

    }

    inner class CommunityAdapter
        :BaseQuickAdapter<CommunityPingLunBean.Data, BaseDataBindingHolder<ItemFragCommunityNewsBinding>>(R.layout.item_frag_community_news),
        LoadMoreModule
    {

        init {
            // Without this registration, taps on back would never reach
            // setOnItemChildClickListener.
            addChildClickViewIds(R.id.back)
        }

        override fun convert(holder: BaseDataBindingHolder<ItemFragCommunityNewsBinding>, item: CommunityPingLunBean.Data) {
            // If the holder has no data binding, the row is left unbound.
            val binding = holder.dataBinding ?: return
            binding.item = item

            val video = item.video
            // tvTag2 is hidden for a null, empty or all-space video, so "  " hides it.
            binding.tvTag2.setVisible(!(video == null || video.isBlank()))

            // isBest is checked first, so an item with both isBest and isJiajing set to "1" shows
            // the "置顶" label and tint, not "精华".
            if (item.isBest == "1"){
                binding.tvTag1.setVisible(true)
                binding.tvTag1.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FA8C08"))
                binding.tvTag1.text = "置顶"
            }else {
                if (item.isJiajing == "1"){
                    binding.tvTag1.setVisible(true)
                    binding.tvTag1.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF726A"))
                    binding.tvTag1.text = "精华"
                }else {
                    binding.tvTag1.setVisible(false)
                }
            }
        }
    }
}

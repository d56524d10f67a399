/*
 * The view model supplies the list, and the fragment observes it and shows either an empty notice
 * or the rows. The list reloads on every onResume, on the load-state layout's retry and after a
 * GUANZHU action on a row succeeds. Rows are built in convert, each with its own horizontal tag
 * list.
 */
package com.tellerel.core.pager.weal.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.Api
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.Video
import com.tellerel.core.R
import com.tellerel.core.adapters.BqSoildAdapter
import com.tellerel.core.databinding.ItemVideoAttentionBinding
import com.tellerel.core.pager.weal.video.viewmodels.VideoLikeViewModel
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setupLoadSir
import com.tellerel.core.utils.showEmpty

/**
 * The following tab of the short videos: the videos of the publishers the user follows, reloaded each
 * time the tab shows, each with its tags, its game's detail and a button to stop following.
 */
class VideoAttentionFragment : BaseFragment() {
    private val viewModel by viewModels<VideoLikeViewModel>()

    private val adapter = object : BaseQuickAdapter<Video, BaseDataBindingHolder<ItemVideoAttentionBinding>>(R.layout.item_video_attention) {
        override fun convert(holder: BaseDataBindingHolder<ItemVideoAttentionBinding>, item: Video) {
            val row = holder.dataBinding ?: return
            row.setVideo(item)
            // A new layout manager and tag adapter are set on every bind, so a recycled row never
            // keeps another video's tags.
            row.bq.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            row.bq.adapter = BqSoildAdapter(R.layout.bq_item, item.biaoqian)
            row.tvDetail.setOnClickListener { AppUtils.startGameDetail(this@VideoAttentionFragment, item.gid) }
            // Reloads the whole list after the action succeeds, so the list shows what the server
            // returns afterwards.
            row.ivQuxiao.setOnClickListener { Api.doAction(Api.ActionType.GUANZHU, item.id) { viewModel.reload() } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@VideoAttentionFragment.adapter
        }
        // The load-state layout wraps the list and is the view the fragment returns.
        loadService = setupLoadSir(list) { viewModel.reload() }
        return loadService.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the observer goes away with the view and a new one is
        // added each time the view is created.
        viewModel.getItems().observe(viewLifecycleOwner) {
            // An empty list shows the empty notice but is still set, which clears any old rows.
            if (it.isEmpty()) loadService.showEmpty(getString(R.string.video_attention_empty)) else loadService.showSuccess()
            adapter.setList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }
}

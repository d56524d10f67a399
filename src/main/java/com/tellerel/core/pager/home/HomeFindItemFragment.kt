/*
 * Shows one news category as a paged list that loads more items as the user scrolls. onCreate
 * reads the category id from the arguments. onViewCreated installs the adapter and requests page
 * 1, and each later load-more event requests the next page and appends it. Tapping a row opens its
 * detail page in BrowserActivity.
 */
package com.tellerel.core.pager.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.api.NewsRequest
import com.elvonex.core.beans.News
import com.elvonex.core.constants.ExtraKeyConstants
import com.elvonex.core.consts.GlobalConsts
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.utils.ImageLoader

class HomeFindItemFragment : Fragment() {

    private var classId: Int = 0
    /**
     * Holds the last page requested. It is reset to 1 on each full load and incremented before
     * each load-more request, so the first scroll fetch asks for page 2.
     */
    private var page: Int = 1
    private val news = arrayListOf<News>()
    private val adapter: NewsAdapter =  NewsAdapter(R.layout.item_home_find, news)

    private inner class NewsAdapter(layoutRes: Int, data: ArrayList<News>) :
        BaseQuickAdapter<News, BaseViewHolder>(layoutRes, data), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: News) {
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.time, item.time)
            ImageLoader.load(holder.getView<ImageView>(R.id.ivImage), item.image)
            // The listener is set again on every bind, so a recycled row opens the item it
            // currently shows.
            holder.itemView.setOnClickListener {
                openNews(item, it)
            }

        }

        // Opens the news detail page in the in-app browser
        private fun openNews(item: News, view: View) {
            val pairs = arrayOf(
                ExtraKeyConstants.titleKey() to item.title,
                ExtraKeyConstants.urlKey() to (GlobalConsts.newsDetailUrl() + item.id)
            )
            ActivityUtils.startActivity(requireActivity(), BrowserActivity::class.java, *pairs)
        }

    }

    private fun pageAndLoad() {
        page++
        NewsRequest.getNewsList(page, classId) { datas, pages, allPage ->
            adapter.addData(datas)
            // The footer returns to idle before the end check. Once page reaches allPage (for
            // example page 3 of 3), it switches to the end state and stops firing load-more.
            adapter.loadMoreModule.loadMoreComplete()
            if (page >= allPage) {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    private fun loadData() {
        // The listener is registered before the first request, so scrolling can fetch page 2 once
        // page 1 is shown.
        adapter.loadMoreModule.setOnLoadMoreListener {
            pageAndLoad()
        }
        page = 1
        NewsRequest.getNewsList(page, classId) { datas, pages, allPage ->

            adapter.setNewInstance(datas)
            // With a single page (allPage 1), the list is marked as ended at once.
            if (page >= allPage) {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    private fun setupRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rvNews).adapter = adapter
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, classId stays 0. newInstance writes the same "classid" key that is
        // read here.
        arguments?.let {
            classId = it.getInt("classid")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_homefinditem, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }


    companion object {
        @JvmStatic
        fun newInstance(classid: Int) =
            HomeFindItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("classid", classid)
                }
            }
    }
}

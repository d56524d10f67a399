/*
 * Shows one category's games with gifts as a paged list, fetched through
 * SmallRepository.getGiftList. newInstance stores the category index under "position", and
 * onCreate reads it back. onViewCreated sets up a one-column grid, loads page 1, then wires
 * load-more and pull-to-refresh. loadFirst replaces the shared games list and loadNext appends to
 * it; both take totalPage and nowPage from each response. The adapter is built over games, so each
 * change to that list is followed by notifyDataSetChanged, and a tap on a row opens
 * GiftItemActivity.
 */
package com.tellerel.core.pager.weal.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.Game
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemGiftBinding

import kotlinx.android.synthetic.main.fragment_giftitem.*

import org.jetbrains.anko.startActivity

class GiftItemFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(index: Int = 0): GiftItemFragment {
            return GiftItemFragment().apply {
                arguments = Bundle().apply {
                    // onCreate reads this key back, and the index defaults to 0 when no argument
                    // is passed.
                    putInt("position", index)
                }
            }
        }
    }

    private var totalPage = 1
    /**
     * Until the first response arrives, nowPage 2 against totalPage 1 makes the load-more check
     * report the end of the list.
     */
    private var nowPage = 2
    private val games = ArrayList<Game>()

    private val adapter = GiftAdapter(R.layout.item_gift, games)
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_giftitem, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvList.layoutManager = GridLayoutManager(requireContext(), 1)
        rvList.adapter = adapter
        loadFirst()

        adapter.loadMoreModule.apply {
            isEnableLoadMoreIfNotFullPage = true
            isAutoLoadMore = false
            setOnLoadMoreListener {
                // More is loaded only while the last loaded page is below the total; for example,
                // nowPage 2 and totalPage 5 request page 3. loadMoreComplete is called without
                // waiting for that request's callback.
                if (nowPage < totalPage) {
                    loadNext()
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        root.setOnRefreshListener {
            loadFirst()
            // The spinner is cleared as soon as page 1 is requested, not when its data arrives.
            root.isRefreshing = false
        }
    }

    //加载第一页
    fun loadFirst() {
        // Page 1 is requested, and the callback clears games before adding, so a refresh drops any
        // pages appended earlier.
        SmallRepository.getGiftList(AppConfig.uid, position, 1) { total, page, list ->
            totalPage = total
            nowPage = page
            games.clear()
            games.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    //加载下一页
    fun loadNext() {
        // This asks for the page after nowPage and appends the results; nowPage then becomes
        // whatever page the response reports.
        SmallRepository.getGiftList(AppConfig.uid, position, nowPage + 1) { total, page, list ->
            totalPage = total
            nowPage = page
            games.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private inner class GiftAdapter(layoutResId: Int, beans: ArrayList<Game>) :
        BaseQuickAdapter<Game, BaseDataBindingHolder<ItemGiftBinding>>(layoutResId, beans),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemGiftBinding>, item: Game) {
            holder.dataBinding?.setData(item)
            holder.itemView.setOnClickListener {
                // The category index is passed as a String here, although the fragment stores it
                // as an Int.
                requireActivity().startActivity<GiftItemActivity>("gid" to item.gameId, "position" to "${position}")
            }

        }

    }
}

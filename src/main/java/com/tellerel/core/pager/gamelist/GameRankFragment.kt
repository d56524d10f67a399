/*
 * Shows one ranking of games split by sort tags: a horizontal tag row picks the sort and a
 * vertical list shows that sort's games page by page. The rank list index comes from the
 * "position" argument set by newInstance and goes with every request. loadSorts fills the tags,
 * selects the first one and loads its games. Tag clicks, pull-to-refresh, load-more and the
 * LoadSir retry all go through loadPage. The page and sortId fields are shared state: callers set
 * page before calling loadPage, and its callbacks read page again to choose between replacing and
 * appending rows.
 */
package com.tellerel.core.pager.gamelist

import com.elvonex.core.NetUtils
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseVmDb2Fragment
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Sort
import com.elvonex.core.listeners.GiftResultCallback
import com.elvonex.core.requests.GiftRepository
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.adapters.RankAdapter2
import com.tellerel.core.databinding.FragmentGamerankBinding
import com.tellerel.core.databinding.GameRankTabItemBinding
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.showLoading
import org.jetbrains.anko.textColor

class GameRankFragment :
    BaseVmDb2Fragment<BaseViewModel, FragmentGamerankBinding>(R.layout.fragment_gamerank) {
    /**
     * Rank list index from the arguments; it is sent to getRankGames and chooses the header image.
     */
    private var position: Int = 0
    var sortId = 0
    private var sorts = ArrayList<Sort>()
    val rankAdapter = RankAdapter2()
    /**
     * Page the next getRankGames call asks for, starting at 1; load-more raises it before the call
     * and a failed later page lowers it again.
     */
    var page: Int = 1
    private val tagAdapter = TagAdapter()

    /**
     * Fetches the sort tags and marks the first as selected before handing them to the adapter, so
     * it is drawn highlighted, then loads that sort's games from the current page.
     */
    private fun loadSorts() {
        GiftRepository.getRankSorts(object : GiftResultCallback {
            override fun onError(error: String) {
                NetUtils.showToast(error)
            }

            override fun onData(lists: Any) {
                val beans = lists as ArrayList<Sort>
                beans[0].isSelect = true
                tagAdapter.setNewInstance(beans)
                sortId = beans[0].id
                loadPage(sortId)
            }
        })
    }

    /**
     * Asks for the page held in the page field; the parameter only picks the sort.
     */
    fun loadPage(sortID: Int) {
        GiftRepository.getRankGames(position, sortID, page, object : GiftResultCallback {
            override fun onError(error: String) {
                // A failed first page replaces the whole screen with the error view. A failed
                // later page keeps the rows already loaded, marks load-more failed and steps page
                // back, so a tap on the footer asks for that page again.
                if (page == 1) loadService.showError(error)
                else {
                    page--
                    rankAdapter.loadMoreModule.loadMoreFail()
                    Toast.makeText(requireActivity(), getString(R.string.noHaveMore), Toast.LENGTH_SHORT)
                        .show()
                }
                binding.swipe.isRefreshing = false
            }

            override fun onPage(beans: Any, cur: Int, max: Int) {
                loadService.showSuccess()

                // Page 1 means a fresh list (first load, refresh or a new tag), so rows are
                // replaced; any later page is appended.
                if (page == 1)
                    rankAdapter.setNewInstance(beans as MutableList<Game>?)
                else
                    rankAdapter.addData(beans as Collection<Game>)


                // With max as the last page number, page 3 of max 3 ends load-more so the footer
                // stops asking, while page 2 of 3 completes it and leaves more to load.
                if (page >= max) rankAdapter.loadMoreModule.loadMoreEnd()
                else rankAdapter.loadMoreModule.loadMoreComplete()
                // The refresh spinner is stopped on success as well as on error.
                binding.swipe.isRefreshing = false
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the argument again; the !! fails only when the fragment has no arguments, and
        // newInstance always sets them.
        position = arguments?.getInt("position", 0)!!
        // Index 1 shows the ic_reyou header, any other index ic_xinyou.
        binding.ivTop.setImageResource(if (position == 1) R.drawable.ic_reyou else R.drawable.ic_xinyou)
        binding.revTag.adapter = tagAdapter
        binding.revTag.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        loadSorts()
        // The load-state view wraps the refresh layout, and its retry reloads the current sort
        // from the page held in page.
        loadService = LoadSir.getDefault().register(binding.swipe) {
            loadPage(sortId)
        }
        loadService.showLoading()
        binding.rev.adapter = rankAdapter
        binding.rev.layoutManager = LinearLayoutManager(requireContext())
        binding.swipe.setOnRefreshListener {
            page = 1
            loadPage(sortId)
        }
        // page is raised before the request; onError steps it back if that page fails.
        rankAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            loadPage(sortId)
        }

        // Inside this listener position is the tapped tag index, shadowing the field of the same
        // name; the field still supplies the rank list index to loadPage.
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            page = 1
            val data = adapter.data as ArrayList<Sort>
            // Clears every selected flag and redraws only those rows, then selects the tapped tag,
            // so at most one tag stays highlighted.
            data.forEachIndexed { index, sort ->
                if (sort.isSelect) {
                    sort.isSelect = false
                    adapter.notifyItemChanged(index)
                }
            }
            sortId = data[position].id
            data[position].isSelect = true
            adapter.notifyItemChanged(position)
            loadService.showLoading()
            loadPage(data[position].id)
        }
    }

    override fun onRetry() {

    }

    inner class TagAdapter :
        BaseQuickAdapter<Sort, BaseDataBindingHolder<GameRankTabItemBinding>>(
            R.layout.game_rank_tab_item
        ) {
        /**
         * Selected tags use the primary color and default border; the others use grey text on the
         * cccccc border.
         */
        override fun convert(holder: BaseDataBindingHolder<GameRankTabItemBinding>, item: Sort) {
            holder.dataBinding?.apply {
                text.text = item.name
                if (item.isSelect) {
                    text.setBackgroundResource(R.drawable.bg_border_radius_default)
                    text.textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                } else {
                    text.setBackgroundResource(R.drawable.bg_border_radius_cccccc)
                    text.textColor = Color.parseColor("#888888")
                }
            }
        }

    }

    override fun loadData() {
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int): GameRankFragment {
            val fragment = GameRankFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt falls back to 0 when the key is missing.
        arguments?.let {
            position = it.getInt("position")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}

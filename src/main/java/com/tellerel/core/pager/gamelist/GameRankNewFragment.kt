/*
 * Shows one ranking of games filtered by a row of sort tags, reloading the game list when a tag is
 * tapped. loadData fetches the sorts, selects the first one and calls loadPage(1). Tag clicks and
 * load-more also call loadPage, and onRetry starts again from the sorts. The page field is shared
 * between these paths: callers set or raise it before calling loadPage, and the callbacks read it
 * to choose between replacing and appending rows. The whole screen uses the base class's
 * loadService, while the game list has its own loadSirRev, so only the list shows loading or
 * error.
 */
package com.tellerel.core.pager.gamelist

import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Sort
import com.elvonex.core.listeners.GiftResultCallback
import com.elvonex.core.requests.GiftRepository
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.adapters.RankAdapter2
import com.tellerel.core.databinding.FragmentGamerankNewBinding
import com.tellerel.core.databinding.ItemRankTagBinding
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.showLoading
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

/**
 * Ranking screen whose sorts come from loadData. Each sort's games load into revGames, which has
 * its own load-state view.
 */
class GameRankNewFragment :
    BaseVmDbFragment<BaseViewModel, FragmentGamerankNewBinding>(R.layout.fragment_gamerank_new) {
    private var position: Int = 0
    /**
     * Created in initView before initClick, which needs it to attach the load-more listener.
     */
    private lateinit var gameAdapter: RankAdapter2
    lateinit var loadSirRev: LoadService<Any>
    private val tagAdapter = TagAdapter()
    private var page: Int = 1
    /**
     * Sort sent with each request; holds 1 until loadData replaces it with the first sort's id.
     */
    private var sortId: Int = 1

    private fun initClick() {

        tagAdapter.setOnItemClickListener { adapter, view, position ->
            page = 1
            val data = adapter.data as ArrayList<Sort>
            // Remembers the one previously selected tag so only it and the tapped tag are redrawn;
            // it stays -1 when nothing was selected.
            var selPos: Int = -1
            data.forEachIndexed { index, sort -> if (sort.isSelect) {
                sort.isSelect = false
                selPos = index
            } }
            data[position].isSelect = true
            if (selPos != -1)
                tagAdapter.notifyItemChanged(selPos)
            tagAdapter.notifyItemChanged(position)
            sortId = data[position].id
            // The page field was reset to 1 above, so loadPage shows the loading view and replaces
            // the list.
            loadPage(1)
        }

        gameAdapter.loadMoreModule.setOnLoadMoreListener {
            // Raises the field before passing it, so the parameter and the field agree; from page
            // 2 this asks for 3.
            loadPage(++page)
        }
    }

    /**
     * The parameter goes to the request, but the checks here and in the callbacks read the page
     * field, so callers keep the two equal.
     */
    fun loadPage(page: Int) {
        if (this.page == 1) {
            loadSirRev.showLoading()
        }
        GiftRepository.getRankGames(
            position,
            sortId,
            page,
            object : GiftResultCallback {
                override fun onPage(beans: Any, cur: Int, max: Int) {
                    loadSirRev.showSuccess()
                    if (this@GameRankNewFragment.page == 1)
                        gameAdapter.setNewInstance(beans as MutableList<Game>?)
                    else
                        gameAdapter.addData(beans as Collection<Game>)
                    // Completes first, then ends if this was the last page; passing true hides the
                    // end footer. Page 4 of max 4 ends, page 3 of 4 does not.
                    gameAdapter.loadMoreModule.loadMoreComplete()
                    if (this@GameRankNewFragment.page >= max)
                        gameAdapter.loadMoreModule.loadMoreEnd(true)
                }

                override fun onError(error: String) {
                    // A failed later page keeps the list: load-more is marked failed and page
                    // steps back, so a tap on the footer asks for that page again.
                    if (this@GameRankNewFragment.page == 1) loadSirRev.showError(error)
                    else {
                        this@GameRankNewFragment.page--
                        gameAdapter.loadMoreModule.loadMoreFail()
                    }
                    // The toast shows on both branches, including a failed first page.
                    Toast.makeText(requireActivity(), getString(R.string.noHaveMore), Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        position = arguments?.getInt("position") ?: 0
        // Index 0 shows the ic_reyou header, any other index ic_xinyou.
        binding.ivTop.setImageResource(if (position == 0) R.drawable.ic_reyou else R.drawable.ic_xinyou)
        binding.revTag.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.revTag.adapter = tagAdapter
        gameAdapter = RankAdapter2()
        binding.revGames.adapter = gameAdapter
        initClick()
        // Wrapping only the game list keeps the tag row visible while games load or fail. Retry
        // reloads the sorts through onRetry.
        loadSirRev =
            LoadSir.getDefault().register(binding.revGames) { onRetry() }
    }

    override fun loadData() {
        GiftRepository.getRankSorts(object : GiftResultCallback {
            override fun onError(error: String) {
                // super.onError runs the callback interface's own handling before the screen
                // switches to its error view.
                super.onError(error)
                loadService.showError(error)
            }

            override fun onData(lists: Any) {
                loadService.showSuccess()
                val beans = lists as ArrayList<Sort>
                // An empty sort list leaves no tag selected and loads no games, but the adapter
                // still receives it. The first sort is flagged before setNewInstance so it is
                // drawn highlighted.
                if (beans.isNotEmpty()) {
                    sortId = beans[0].id
                    beans[0].isSelect = true
                    loadPage(1)
                }
                tagAdapter.setNewInstance(beans)
            }
        })
    }

    override fun onRetry() {
        // Resetting page to 1 makes the reload from the sorts replace the game list and reselect
        // the first tag.
        page = 1
        loadData()
    }

    inner class TagAdapter :
        BaseQuickAdapter<Sort, BaseDataBindingHolder<ItemRankTagBinding>>(
            R.layout.item_rank_tag
        ) {
        override fun convert(holder: BaseDataBindingHolder<ItemRankTagBinding>, item: Sort) {
            holder.dataBinding?.apply {
                tagText?.run {
                    text = item.name
                    // Selected tags get primary-colored text and the default border; the others
                    // use font_88 text on the cccccc border.
                    if (item.isSelect) {
                        textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                        backgroundResource = R.drawable.bg_border_radius_default
                    } else {
                        textColor = ContextCompat.getColor(requireContext(), R.color.font_88)
                        backgroundResource = R.drawable.bg_border_radius_cccccc
                    }
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int): GameRankNewFragment {
            val fragment = GameRankNewFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}

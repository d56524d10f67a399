/*
 * Shows a ranking screen with two panes: a list of sort types on the left and a paged list of
 * games for the selected type on the right. loadData fetches the types, marks the first one
 * selected and calls loadGames. Tapping another type resets page to 1, moves the selection and
 * reloads, while reaching the end of the game list raises page and appends the next page. sortId
 * and page are the state every game request reads, and loads numbers the requests so only the
 * newest answer is applied.
 */
package com.tellerel.core.pager.home.pager

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.Sort
import com.kingja.loadsir.core.LoadService
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentHomeRankBinding
import com.tellerel.core.databinding.ItemHomeRankBinding
import com.tellerel.core.databinding.ItemHomeRanktypeBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible
import com.tellerel.core.utils.setupLoadSir
import com.tellerel.core.utils.bindZheViews
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.showLoading

class HomeRankFragment :
    BaseVmDbFragment<HomeViewModel, FragmentHomeRankBinding>(R.layout.fragment_home_rank) {

    companion object {
        fun newInstance() = HomeRankFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Drives the loading, error and success states over the game list alone, apart from the
     * fragment-wide loadService that covers the type list; it is created in initView, so nothing
     * may use it before then.
     */
    lateinit var loadSirGame: LoadService<Any>

    val typeAdapter = TypeAdapter()

    inner class TypeAdapter :
        BaseQuickAdapter<Sort, BaseDataBindingHolder<ItemHomeRanktypeBinding>>
            (R.layout.item_home_ranktype) {
        // The selected sort is drawn in the dark primary color and every other sort in the grey
        // font color; isSelect lives on the item, so a rebind shows whatever the click handler
        // last set.
        override fun convert(holder: BaseDataBindingHolder<ItemHomeRanktypeBinding>, item: Sort) {
            holder.dataBinding?.apply {
                sort = item
                if (item.isSelect) {
                    tvName.setTextColor(resources.getColor(R.color.colorPrimaryDark))
                } else {
                    tvName.setTextColor(resources.getColor(R.color.font_88))
                }

            }
        }

    }

    val gameAdapter = GameAdapter()

    inner class GameAdapter :
        BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeRankBinding>>
            (R.layout.item_home_rank), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemHomeRankBinding>, item: GameNew) {
            holder.dataBinding?.apply {
                game = item
                name2.setVisible(!item.name2.isNullOrEmpty())
                type.text = ""

                // The rank shown is the row position plus one, so the fifth row, at position 4,
                // shows 5.
                tvTag.text = "${holder.layoutPosition + 1}"
                tvTag.setTextColor(context.resources.getColor(R.color.font_33))
                bindZheViews(item.zhekou, fragView, linZhe, this.zhekou, conZhe, zhekou2)

                // The first three ranks show a medal image instead of the number
                when (holder.layoutPosition) {
                    0 -> {
                        tvTag.setVisible(false)
                        view.setVisible(true)
                        view.setImageResource(R.drawable.bg_item_rank_1)
                    }
                    1 -> {
                        tvTag.setVisible(false)
                        view.setVisible(true)
                        view.setImageResource(R.drawable.bg_item_rank_2)
                    }
                    2 -> {
                        tvTag.setVisible(false)
                        view.setVisible(true)
                        view.setImageResource(R.drawable.bg_item_rank_3)
                    }
                    else -> {
                        // From position 3 on, the number is shown and the medal hidden; each
                        // branch sets both views because holders are reused, and a row recycled
                        // from a medal position would otherwise keep its image.
                        tvTag.setVisible(true)
                        view.setVisible(false)
                    }
                }
            }
        }

    }

    /**
     * Id of the selected sort, read by loadGames; it is -1 until loadData picks the first type.
     */
    var sortId: Int = -1

    /**
     * One-based page last requested; it is reset to 1 whenever the sort changes, so the next
     * answer replaces the list instead of appending to it.
     */
    var page: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        binding.revLeft.adapter = typeAdapter
        binding.revRight.adapter = gameAdapter
        loadSirGame = setupLoadSir(binding.revRight) { loadData() }

        // The next page is requested with the same sortId, and because page is then above 1 the
        // answer is appended.
        gameAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            loadGames()
        }

        typeAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data as ArrayList<Sort>).apply {
                // A tap clears the old selection, marks the tapped type, shows loading over the
                // game list and fetches that type's first page.
                page = 1
                // Deselect the previously selected type
                var oldCheckIndex = -1
                this.forEachIndexed { index, sort ->
                    if (sort.isSelect) {
                        sort.isSelect = false
                        oldCheckIndex = index
                    }
                }
                adapter.notifyItemChanged(oldCheckIndex)
                this[position].isSelect = true
                adapter.notifyItemChanged(position)
                loadSirGame.showLoading()
                sortId = this[position].id
                loadGames()
            }
        }

        // Opens the detail screen for the tapped game, passing its id as a string.
        gameAdapter.setOnItemClickListener { adapter, view, position ->
            AppUtils.startGameDetail(this, (adapter.data[position] as GameNew).id.toString())
        }

    }

    override fun loadData() {
        viewModel.loadGameTypes {
            if (isEmpty()) {
                loadService.showError("数据异常")
            } else {
                loadService.showSuccess()
                // The first type is selected by default and its first page is loaded at once; an
                // empty type list instead shows an error over the whole fragment.
                this[0].isSelect = true
                typeAdapter.setNewInstance(this)
                sortId = this[0].id
                page = 1
                loadGames()
            }
        }
    }

    /** The number of the latest game request: an older one's answer that comes after it is dropped. */
    private var loads = 0

    fun loadGames() {
        // Each call takes a new number. For example, a tap fires request 3 while request 2 is
        // still pending, and when 2 answers later it is ignored because loads is already 3.
        val n = ++loads
        viewModel.loadChosenNews(sortId, 1, page) {
            if (n != loads) return@loadChosenNews
            // code 1 is success; any other code shows the message over the game list only.
            if (code == 1) {
                loadSirGame.showSuccess()
                if (page == 1) {
                    gameAdapter.setNewInstance(data!!.game.list)
                } else {
                    gameAdapter.addData(data!!.game.list)
                }
                // Paging stops once page reaches max_p: with max_p 3, page 2 allows another load
                // and page 3 marks the end.
                if (data!!.game.max_p > page) gameAdapter.loadMoreModule.loadMoreComplete()
                else gameAdapter.loadMoreModule.loadMoreEnd()
            } else {
                loadSirGame.showError(message)

            }
        }
    }

    override fun lazyLoad() {
        // Runs on first display, starting from the type list, so the game list is always fetched
        // after the sorts arrive.
        loadData()
    }

    override fun onReset() {
    }

}

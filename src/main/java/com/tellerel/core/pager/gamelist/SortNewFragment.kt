/*
 * Shows a two-pane game catalog: a left list of sort categories and a right list. At index 0 the
 * right list shows the chosen feed with a banner header; at any other index it shows a
 * per-category game list with a footer of recommended games. initView builds the adapters and the
 * footer, requests the categories and loads the chosen feed. A category click or a pull-to-refresh
 * resets currentPage to 1 and reloads whichever feed selectedIndex points at. Load-more handlers
 * increment the shared currentPage and append rows, ending paging once the page reaches the loaded
 * max_p.
 */
package com.tellerel.core.pager.gamelist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.api.GameDataLoader
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Sort
import com.tellerel.core.R
import com.tellerel.core.adapters.BannerAdapter
import com.tellerel.core.adapters.SortChosenAdapter1
import com.tellerel.core.adapters.SortLeftAdapter
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.databinding.FragmentSortNewBinding
import com.tellerel.core.databinding.HeaderTopSortBinding
import com.tellerel.core.databinding.ItemFooterSortBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible
import org.jetbrains.anko.dip

class SortNewFragment : BaseVmDbFragment<BaseViewModel, FragmentSortNewBinding>(R.layout.fragment_sort_new) {


    lateinit var firstHeader: HeaderTopSortBinding

    lateinit var chosenAdapter: SortChosenAdapter1
    lateinit var leftAdapter: SortLeftAdapter
    lateinit var listAdapter: GameListBorderAdapter

    /**
     * Footer view inflated once and reused; its root becomes listAdapter's footer whenever a
     * loaded page has tuijian entries.
     */
    lateinit var bind: ItemFooterSortBinding
    lateinit var sortOtherTypeAdapter: GameListBorderAdapter // 推荐列表（用于 footer）

    /**
     * Index of the highlighted category; 0 selects the chosen feed, any other index the
     * per-category list.
     */
    var selectedIndex = 0
    /**
     * Page counter shared by both feeds; reset to 1 on category click and refresh, incremented
     * before each load-more request.
     */
    var currentPage = 1
    /**
     * Set from the clicked category's id and sent with the page by loadGameList and
     * onLoadMoreList; the chosen-feed requests do not pass it.
     */
    var type = 1 // 默认类型，会被 left adapter 更新

    override fun initView(savedInstanceState: Bundle?) {


        // Banner header inflated once; loadChosenList adds or detaches its root on every load.
        firstHeader = HeaderTopSortBinding.inflate(layoutInflater)


        // ---------------- Adapters ----------------
        chosenAdapter = SortChosenAdapter1()

        listAdapter = GameListBorderAdapter(R.layout.item_game_border, null)


        // ---------------- Footer (其他类型) ----------------
        bind = ItemFooterSortBinding.inflate(layoutInflater)


        sortOtherTypeAdapter = GameListBorderAdapter(R.layout.item_game_border, null)
        bind.recyclerView.adapter = sortOtherTypeAdapter
        bind.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // ---------------- Left sort list ----------------
        GameDataLoader.sortList {
            // The entry at selectedIndex is highlighted before the adapter is built, so the first
            // render already shows it as selected.
            hostActivity.hideLoading()
            it[selectedIndex].color = requireActivity().resources.getColor(R.color.colorPrimary)
            it[selectedIndex].bgcolor = requireActivity().resources.getColor(R.color.white)

            leftAdapter = SortLeftAdapter(R.layout.frag_sort_item, it)
            requireView().findViewById<RecyclerView>(R.id.sort_recyclerview).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.sort_recyclerview).adapter = leftAdapter

            // Clears every category's colors, highlights the clicked one and redraws the whole
            // list, since every row's colors may have changed.
            leftAdapter.setOnItemClickListener { adapter, view, position ->
                currentPage = 1
                selectedIndex = position
                // 重置颜色
                setSortColorsFor(this, it)
                it[position].color = requireActivity().resources.getColor(R.color.colorPrimary)
                it[position].bgcolor = requireActivity().resources.getColor(R.color.white)
                leftAdapter.notifyDataSetChanged()
                // 取得当前 tab 的 id
                type = it[position].id
                if (selectedIndex == 0) {
                    loadChosenList()
                } else {
                    loadGameList()
                }
            }

        }
        // Loaded straight away because selectedIndex starts at 0, which maps to the chosen feed.
        loadChosenList()

        // Refresh reloads page 1 of the current feed; each load callback turns the spinner off.
        binding.swipeRefresh.setOnRefreshListener {
            currentPage = 1
            if (selectedIndex == 0) {
                loadChosenList()
            } else {
                loadGameList()
            }
        }


    }

    override fun initData() {

    }


    /**
     * 通用点击行为
     */
    private fun onGameClick(fragment: SortNewFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Expects the row at position in the clicked adapter to be a Game.
        val game = adapter.data[position] as Game
        AppUtils.startGameDetail(fragment, game.gid)
    }


    private fun onLoadMoreChosen(fragment: SortNewFragment) {
        // The page is incremented before the request, so with max_p 3 the request for page 4
        // appends its rows and then ends paging because 4 > 3.
        fragment.currentPage++
        GameDataLoader.chosen(fragment.currentPage) {
            fragment.chosenAdapter.addData(game.list)
            fragment.chosenAdapter.loadMoreModule.loadMoreComplete()
            if (fragment.currentPage > game.max_p) {
                fragment.chosenAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }

    }

    private fun onLoadMoreList(fragment: SortNewFragment) {
        fragment.currentPage++
        GameDataLoader.chosen(fragment.currentPage, fragment.type) {
            fragment.listAdapter.addData(game.list)
            fragment.listAdapter.loadMoreModule.loadMoreComplete()
            // With >=, fetching page 3 when max_p is 3 appends that page and ends paging
            // immediately.
            if (fragment.currentPage >= game.max_p) {
                fragment.listAdapter.loadMoreModule.loadMoreEnd(true)
            }

            if (game.tuijian.isNotEmpty()) {
                // 填充其他类型推荐，并加为 footer
                fragment.sortOtherTypeAdapter.setNewInstance(game.tuijian)
                // Added only when absent, so the footer shows once: removing and re-adding the one
                // bind.root in a single pass breaks the next layout.
                if (!fragment.listAdapter.hasFooterLayout()) fragment.listAdapter.addFooterView(fragment.bind.root)
            }

        }

    }

    /**
     * Sets text and background of every category to bg_f7; the caller re-highlights the selected
     * one afterwards.
     */
    private fun setSortColorsFor(fragment: SortNewFragment, list: List<Sort>) {
        list.forEach {
            it.color = fragment.requireActivity().resources.getColor(R.color.bg_f7)
            it.bgcolor = fragment.requireActivity().resources.getColor(R.color.bg_f7)
        }
    }

    /**
     * Replaces the chosen feed with page currentPage. The click and load-more listeners below are
     * registered on each call, outside the callback.
     */
    fun loadChosenList() {
        GameDataLoader.chosen(currentPage) {
            binding.swipeRefresh.isRefreshing = false
            // 列表数据
            chosenAdapter.loadMoreModule.loadMoreComplete()
            if (currentPage > game.max_p) {
                chosenAdapter.loadMoreModule.loadMoreEnd(true)
            }

            // The chosen adapter is attached on every load, replacing the per-category adapter
            // when switching back to index 0.
            binding.recyclerRight.adapter = chosenAdapter
            // 顶部轮播
            firstHeader.banner.post {
                // Deferred with post so the banner has its laid-out width; its height is the width
                // times 0.56, so 1000 px wide gives 560 px.
                ViewUtils.setHeight(firstHeader.banner, (firstHeader.banner.width * 0.56).toInt())
                firstHeader.banner.setLifecycleRegistry(lifecycle)
                    .setOnPageClickListener { v, pos ->
                        AppUtils.startGameDetail(this@SortNewFragment, slide[pos].gid)
                    }
                    .setAdapter(BannerAdapter(requireContext()))
                    .setPageMargin(requireActivity().dip(10))
                    .setInterval(5000)
                    .create(slide)
            }

            // Headers are cleared in both branches so repeated loads never stack the banner header
            // twice.
            if (slide.isNullOrEmpty()) {
                chosenAdapter.removeAllHeaderView()
                firstHeader.root.setVisible(false)
            } else {
                chosenAdapter.removeAllHeaderView()
                chosenAdapter.addHeaderView(firstHeader.root)
            }
            // setNewInstance replaces the rows rather than appending, so a refresh or tab switch
            // starts from page 1's list.
            chosenAdapter.setNewInstance(game.list)


        }

        chosenAdapter.setOnItemClickListener { adapter, view, position ->
            onGameClick(this, adapter, view, position)
        }
        chosenAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMoreChosen(this)
        }

    }

    fun loadGameList() {
        GameDataLoader.chosen(currentPage, type) {
            // The per-category adapter is attached to the right-hand list on each load.
            requireView().findViewById<RecyclerView>(R.id.right).adapter = listAdapter
            binding.swipeRefresh.isRefreshing = false
            listAdapter.setNewInstance(game.list)
            listAdapter.loadMoreModule.loadMoreComplete()
            if (currentPage >= game.max_p) {
                listAdapter.loadMoreModule.loadMoreEnd(true)
            }
            // The footer is removed before a possible re-add. A reload without tuijian then shows
            // no stale recommendations, and one with tuijian shows a single footer.
            listAdapter.removeAllFooterView()

            if (game.tuijian.isNotEmpty()) {
                // 填充其他类型推荐，并加为 footer
                sortOtherTypeAdapter.setNewInstance(game.tuijian)
                listAdapter.addFooterView(bind.root)
            }

        }

        // Load-more appends further pages for the current type through onLoadMoreList.
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMoreList(this)
        }
    }


    override fun initListener() {

    }

}

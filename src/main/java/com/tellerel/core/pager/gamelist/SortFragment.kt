/*
 * Shows a screen with a left list of sorts loaded through GiftRepository and a right list on the
 * shared refresh layout root, which works in one of two modes. Entry 0 uses initList, which pages
 * through GameDataLoader.chosen into chosenAdapter with a banner header and counts pages in
 * pageIndex. Any other entry uses loadPage, which fetches by category type into games behind
 * borderAdapter and counts pages in page. Both modes install their own refresh and load-more
 * listeners on root, so the mode that ran last decides what a pull or scroll does.
 */
package com.tellerel.core.pager.gamelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.api.GameDataLoader
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Slide
import com.elvonex.core.beans.Sort
import com.elvonex.core.requests.GiftRepository
import com.elvonex.core.listeners.GiftResultCallback
import com.tellerel.core.R
import com.tellerel.core.adapters.BannerAdapter
import com.tellerel.core.adapters.SortChosenAdapter1
import com.tellerel.core.adapters.SortLeftAdapter
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.databinding.ItemFooterSortBinding
import com.tellerel.core.utils.setVisible
import com.tellerel.core.utils.AppUtils
import com.zhpan.bannerview.BannerViewPager
import kotlinx.android.synthetic.main.fragment_sort.*
import org.jetbrains.anko.dip

class SortFragment : BaseFragment(), GiftResultCallback {
    lateinit var leftAdapter: SortLeftAdapter
    /**
     * Index of the highlighted sort; 0 selects the chosen list with the banner, and any other
     * index selects the per-category list.
     */
    var selectedIndex: Int = 0
    lateinit var chosenAdapter: SortChosenAdapter1
    var borderAdapter: GameListBorderAdapter? = null
    private var banner: BannerViewPager<Slide>? = null
    /**
     * Backing list of borderAdapter; showChosen and onError change it in place so the adapter
     * keeps seeing the same list.
     */
    val games = ArrayList<Game>()
    /**
     * Category id of the selected sort, which onLoadMore reads for the next request; loadPage and
     * loadPageData take their own type parameter, which hides this field.
     */
    var type = 1

    /**
     * Current page in category mode; pageIndex counts pages separately for the chosen list.
     */
    private var page = 1
    private var slides = arrayListOf<Slide>()
    private var gameCache = arrayListOf<Game>()
    private var pageIndex = 1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sort, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


    private fun initList() {
        root.autoRefresh()
        root.setEnableOverScrollBounce(false)
        // The banner header is inflated once per initList call and reused by every refresh made
        // under that call.
        val view = LayoutInflater.from(context).inflate(R.layout.header_top_sort, null)
        chosenAdapter = SortChosenAdapter1()
        right.setLayoutManager(LinearLayoutManager(requireContext()))
        right.setAdapter(chosenAdapter)
        // Each refresh restarts at page 1 and rebuilds both the banner and the list from the first
        // chosen page.
        root.setOnRefreshListener {
            pageIndex = 1
            GameDataLoader.chosen(1) {
                view.findViewById<BannerViewPager<Slide>>(R.id.banner)
                    .setLifecycleRegistry(lifecycle).setOnPageClickListener { _, pos ->
                        AppUtils.startGameDetail(this@SortFragment, slide[pos].gid)

                    }.setAdapter(BannerAdapter(requireContext()))
                    .setPageMargin(requireActivity().dip(10))
                    .setInterval(5000).create(slide)
                // When the first page is already the last, for example p 1 and max_p 1, further
                // load-more is shut off.
                if (game.p >= game.max_p) root.finishLoadMoreWithNoMoreData()
                if (slide.isNullOrEmpty()) {
                    // Headers are removed in both branches, so repeated refreshes never stack the
                    // same header twice.
                    chosenAdapter.removeAllHeaderView()
                    // no banner slides: hide the header
                    view.setVisible(false)
                } else {
                    chosenAdapter.removeAllHeaderView()
                    chosenAdapter.addHeaderView(view)
                }
                chosenAdapter.setNewInstance(game.list)
                root.finishRefresh()
                // The adapter is set again because selecting another sort may have put
                // borderAdapter on the right list.
                right.setAdapter(chosenAdapter)
                chosenAdapter.setOnItemClickListener { adapter, _, i ->
                    AppUtils.startGameDetail(this@SortFragment, (adapter.data[i] as Game).gid)
                }
            }

        }

        root.setOnLoadMoreListener {

            // The counter grows before the request, so the first load-more after a refresh asks
            // for page 2.
            pageIndex++
            GameDataLoader.chosen(pageIndex) {
                gameCache.addAll(game.list)
                chosenAdapter.addData(game.list)
                root.finishLoadMore()
                chosenAdapter.setOnItemClickListener { adapter, view, i ->
                    AppUtils.startGameDetail(this@SortFragment, (adapter.data[i] as Game).gid)
                }
            }
        }
    }

    private fun loadPage(position: Int, type: Int) {
        // This replaces initList's refresh listener, so pulls in category mode reset page to
        // position and reload this category instead of the chosen list.
        root.autoRefresh()
        root.setEnableOverScrollBounce(false)
        root.setOnRefreshListener {
            page = position
            loadPageData(position,type)
        }

    }

    private fun loadPageData(position: Int,type: Int) {
        // The lambda runs with the Chosen result as its receiver, so this is what gets handed to
        // showChosen.
        GameDataLoader.chosen(position, type) {
            showChosen(this)
        }
    }


    private fun init() {
        // load the sort categories
        GiftRepository.loadSorts(this)

        initList()
    }

    override fun onResult(bean: Any) {
        // The cast fails unless bean is an ArrayList, and the sorts must hold an entry at
        // selectedIndex for the first highlight.
        bean as ArrayList<Sort>

        bean[selectedIndex].color = requireActivity().resources.getColor(R.color.colorPrimary)
        bean[selectedIndex].bgcolor = requireActivity().resources.getColor(R.color.white)
        leftAdapter = SortLeftAdapter(R.layout.frag_sort_item, bean)
        sort_recyclerview.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager
                .VERTICAL, false
        )
        sort_recyclerview.adapter = leftAdapter
        // page is reset to 1 even when the tap is refused during a refresh.
        leftAdapter.setOnItemClickListener { adapter, _, position ->
            page = 1

            // While root.isRefreshing() returns true, a tap only shows the wait message and leaves the
            // selection and colors unchanged.
            if (!root.isRefreshing()) {
                selectedIndex = position
                // Every sort is first reset to the bg_f7 pair, and then only the tapped one gets
                // colorPrimary on white, so exactly one entry looks selected.
                for (sort in bean) {
                    sort.color = requireActivity().resources.getColor(R.color.bg_f7)
                    sort.bgcolor = requireActivity().resources.getColor(R.color.bg_f7)
                }
                bean[position].color = requireActivity().resources.getColor(R.color.colorPrimary)
                bean[position].bgcolor = requireActivity().resources.getColor(R.color.white)
                leftAdapter.notifyDataSetChanged()
                type = bean[position].id
                // Going back to entry 0 reruns initList, which builds a new chosenAdapter and
                // reinstalls its listeners.
                if (selectedIndex == 0) {
                    initList()
                } else {
                    loadPage(page, type)

                }
            } else {
                Toast.makeText(requireActivity(), getString(R.string.pleaseWaitingLoadDone), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPageResult(succ: Any, p: Int, max: Int) {
        succ as Codes<*>
    }

    override fun onError(error: String) {
        // After an error the right list shows an empty borderAdapter with the sort_empty view, and
        // auto load-more stays off until showChosen turns it back on.
        games.clear()
        root.setEnableAutoLoadMore(false)
        borderAdapter = GameListBorderAdapter(R.layout.item_game_border, games)
        right.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        right.adapter = borderAdapter
        borderAdapter?.setEmptyView(R.layout.sort_empty)
        root.finishRefresh()
    }

    fun showChosen(chosen: Chosen) {
        // games backs borderAdapter, so it is cleared and refilled rather than replaced; a later
        // page is appended.
        if (page == 1) games.clear()
        val list = chosen.game.list
        val tmpList = ArrayList<Game>()
        tmpList.addAll(list)
        root.finishRefresh()
        root.finishLoadMore()
        games.addAll(tmpList)
        root.setEnableAutoLoadMore(true)
        root.setEnableLoadMoreWhenContentNotFull(true)
        // The listener captures this chosen, so onLoadMore checks against the max_p of the latest
        // loaded page.
        root.setOnLoadMoreListener {
            onLoadMore(chosen)
        }
        // The adapter is built around games when the list does not show it; later calls refill that
        // same list in place and notify.
        if (borderAdapter == null || right.adapter !== borderAdapter) {
            borderAdapter = GameListBorderAdapter(R.layout.item_game_border, games)
            right.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            right.adapter = borderAdapter
        } else {
            borderAdapter?.notifyDataSetChanged()
        }

        // Footers are cleared on every call, and a footer holding the tuijian games is added again
        // only when that list is not empty.
        borderAdapter?.removeAllFooterView()
        if (chosen.game.tuijian.isNotEmpty()) {
            val bind = ItemFooterSortBinding.inflate(layoutInflater)
            bind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val adapter = GameListBorderAdapter(R.layout.item_game_border, chosen.game.tuijian)
            bind.recyclerView.adapter = adapter
            val size = borderAdapter?.data?.size ?: 0
            borderAdapter?.addFooterView(bind.root, size)

        }
    }

    private fun onLoadMore(chosen: Chosen) {
        // The next page is loaded up to and including max_p; past it, only the no-more message is shown.
        if (page < chosen.game.max_p) {
            // For example, with page 2 and max_p 3 this requests page 3; the next call finds 3 not
            // below 3 and shows the message instead. Because page is incremented first, showChosen
            // appends to the list rather than clearing it.
            loadPageData(++page, type)
        } else {
            Toast.makeText(requireActivity(), getString(R.string.noHaveMore), Toast.LENGTH_SHORT).show()
            root.finishLoadMore()
        }
    }

}

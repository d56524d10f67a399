/*
 * Shows one home tab's game list, configured by a serialized Nav passed in the arguments. initView
 * reads the Nav, inflates a separate header binding and wires pull-to-refresh and load-more.
 * initData then calls loadData, which fetches page 1 and rebuilds the header: category chips, a
 * vertical slide list, an optional two-column grid and a section title. It also replaces the list
 * rows with allGames. Tapping a chip stores its categoryId and calls loadData again. The shared
 * fields page, type and categoryId decide what each request asks for, so header must be inflated
 * before any load runs.
 */
package com.tellerel.core.pager.home.pager

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.Fenlei
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.HomeOtherMultiItem
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.OtherGames
import com.tellerel.core.R
import com.tellerel.core.adapters.BiaoQian2023Adapter
import com.tellerel.core.adapters.GameHomeAdapter
import com.tellerel.core.databinding.FragmentHomeotherBinding
import com.tellerel.core.databinding.FragmentHomerecomBinding
import com.tellerel.core.databinding.IncludeTuiBinding
import com.tellerel.core.databinding.ItemHomeOther1Binding
import com.tellerel.core.databinding.ItemHomeOtherSlideBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.showLoading
import com.tellerel.core.utils.setVisible
import com.littlejerk.rvdivider.builder.XGridBuilder
import net.center.blurview.ShapeBlurView

class HomeOtherFragment :
    BaseVmDbFragment<HomeViewModel, FragmentHomerecomBinding>(R.layout.fragment_homerecom) {
    /**
     * Replaced in initView by the Nav from the arguments; its type is copied into type, which
     * decides the header sections: 2 shows the grid, and 3, 4 or 6 hide the category chips.
     */
    var nav = Nav()
    var type = 1
    /**
     * The last page requested. loadData resets it to 1, load-more raises it before its request and
     * lowers it again on failure, so it matches the number of pages in the list.
     */
    var page = 1
    /**
     * Inflated once in initView and reused on every reload; it is not part of the fragment layout,
     * only attached as the adapter header.
     */
    private lateinit var header: FragmentHomeotherBinding
    private val adapter = GameHomeAdapter()

    /**
     * An empty value means no category has been chosen yet; it is sent with every request and set
     * by a chip tap.
     */
    private var categoryId = ""

    override fun initData() {
        loadData()
    }

    override fun loadData() {
        loadService.showLoading()
        // The first page is always requested here, so page starts again at 1. Later pages come
        // from the load-more callback, which advances page.
        page = 1
        viewModel.loadOtherGames(1, type, categoryId) {
            binding.refreshLayout.isRefreshing = false
            if (code == 1) {
                val data = this.data
                if (data != null) {
                    loadService.showSuccess()
                    multiItems.clear()
                    // With no category chosen, the first type is marked selected; runCatching
                    // swallows the index error when the list is empty.
                    if (categoryId.isEmpty()) {
                        runCatching {
                            data.gameTypes[0].select = true
                        }
                    }
                    bindGameTypes(data.gameTypes)

                    bindTopGames(data.topGames)
                    bindHuobao(data.huobao)
                    bindTitle(data.allGames)

                    // The header is removed before being added, so repeated loads do not stack
                    // several copies above the list.
                    adapter.removeAllHeaderView()
                    adapter.addHeaderView(header.root)
                    // setNewInstance replaces all rows, and loadMoreComplete resets the footer.
                    // When maxP is 1, page 1 already reaches it and loadMoreEnd(true) stops
                    // further paging.
                    adapter.setNewInstance(data.allGames.games)
                    adapter.loadMoreModule.loadMoreComplete()
                    if (page >= data.maxP) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }

                    bindTitle(data.allGames)

                }
            } else {
                loadService.showError(message)
            }
        }
    }

    /**
     * A title of exactly four characters is split two and two across tv1 and tv2, so "ABCD"
     * becomes "AB" and "CD"; any other length goes whole into tv1 with tv2 hidden.
     */
    fun bindTitle(section: OtherGames) {
        if (section.title.length == 4) {
            header.tv1.text = section.title.subSequence(0, 2)
            header.tv2.text = section.title.subSequence(2, section.title.length)
        } else {
            header.tv1.text = section.title
            header.tv2.setVisible(false)
        }
        header.more.setVisibility(View.GONE)
    }

    fun bindTopGames(section: OtherGames) {
        // A new layout manager and adapter are set on each load, so the slide list always shows
        // the latest response.
        header.rvTop.layoutManager = LinearLayoutManager(context)
        header.rvTop.adapter = SlideAdapter(section.games)
    }

    fun bindHuobao(section: OtherGames) {
        if (type == 2) {
            if (section.title.length == 4) {
                header.huo.tv1.text = section.title.subSequence(0, 2)
                header.huo.tv2.text = section.title.subSequence(2, section.title.length)
            } else {
                header.huo.tv1.text = section.title
                header.huo.tv2.setVisible(false)
            }
            header.huo.rvGames.layoutManager =
                GridLayoutManager(context, 2)
            // bindHuobao runs on every load, so the spacing decoration is added only when none
            // exists; otherwise the spacing would grow with each reload.
            if (header.huo.rvGames.itemDecorationCount <= 0) {
                header.huo.rvGames.addItemDecoration(
                    XGridBuilder(requireContext())
                        .setSpacing(10f)
                        .setColor(Color.BLUE)
                        .setHLineColor(Color.WHITE)
                        .setVLineColor(Color.WHITE)
                        .setIncludeEdge(false)
                        .setVerticalIncludeEdge(true)
                        .build()
                )
            }
            header.huo.more.setVisibility(View.GONE)
            header.huo.rvGames.adapter = GameTuiAdapter(section.games)
        } else {
            header.huo.root.setVisible(false)
        }
    }

    fun bindGameTypes(gameTypes: ArrayList<Fenlei>) {
        if (type != 6 && type != 3 && type != 4) {
            // The response brings fresh Fenlei objects, so the chip matching the stored categoryId
            // is marked again and the selection survives the reload.
            for (item in gameTypes) {
                if (categoryId == item.id) {
                    item.select = true
                }
            }
            header.type.layoutManager =
                FlexboxLayoutManager(
                    context,
                    FlexDirection.ROW,
                    FlexWrap.WRAP
                )
            val adapter = CategoryAdapter(gameTypes)
            header.type.adapter = adapter
            // Move the selection to the tapped category and reload its games
            adapter.setOnItemClickListener { typeAdapter, _, position ->
                var oldIndex = -1
                (typeAdapter.data as java.util.ArrayList<Fenlei>).forEachIndexed { index, fenlei ->
                    if (fenlei.select) {
                        // Every selected chip is cleared. oldIndex ends at the last one found and
                        // stays -1 when none was selected.
                        fenlei.select = false
                        oldIndex = index
                    }
                }
                (typeAdapter.data as java.util.ArrayList<Fenlei>)[position].select = true
                // Only the old and new chips are redrawn, not the whole list.
                typeAdapter.notifyItemChanged(oldIndex)
                typeAdapter.notifyItemChanged(position)
                categoryId = (typeAdapter.data as java.util.ArrayList<Fenlei>)[position].id
                // The reload resets page to 1 and rebuilds this chip list with a new adapter and
                // listener.
                loadData()
            }
        } else {
            header.type.setVisible(false)
        }
    }

    private val multiItems = ArrayList<HomeOtherMultiItem>()

    override fun initView(savedInstanceState: Bundle?) {

        // The cast fails when the fragment was created without the "nav" argument, so instances
        // must come from newInstance.
        nav = arguments?.getSerializable("nav") as Nav
        binding.title.setVisible(nav.is_show)
        binding.title.setText(nav.name)
        type = nav.type
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }

        // This must happen before loadData, because header is lateinit and is used by every bind
        // method.
        header = FragmentHomeotherBinding.inflate(layoutInflater)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page number is raised before the request. For example, page 1 becomes 2, and
            // when maxP is 2 the footer then switches to its end state.
            page++
            viewModel.loadOtherGames(page, type, categoryId) {
                val data = this.data
                if (code == 1 && data != null) {
                    adapter.addData(data.allGames.games)
                    adapter.loadMoreModule.loadMoreComplete()
                    if (page >= data.maxP) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    // The page is asked for again when the footer is tapped.
                    page--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }


    }

    fun onLazyInit() {

    }

    /**
     * Tab selection and load errors from the base class trigger no action in this fragment.
     */
    override fun onSelected() {

    }

    override fun onLoadError() {

    }

    private inner class CategoryAdapter(list: java.util.ArrayList<Fenlei>) :
        BaseQuickAdapter<Fenlei, BaseDataBindingHolder<ItemHomeOther1Binding>>(
            R.layout.item_home_other_1,
            list
        ) {
        /**
         * Both branches set the tint and the text colour, so a recycled holder never keeps the
         * look of the chip it showed before: selected chips get an orange tint with white text,
         * and others get no tint with grey text.
         */
        override fun convert(
            holder: BaseDataBindingHolder<ItemHomeOther1Binding>,
            item: Fenlei
        ) {
            holder.dataBinding?.apply {
                fenlei = item
                if (item.select) {
                    tvTitle.backgroundTintList = ColorStateList.valueOf("#FA8C08".toColorInt())
                    tvTitle.setTextColor(Color.WHITE)

                } else {
                    tvTitle.backgroundTintList = null
                    tvTitle.setTextColor("#CCCCCC".toColorInt())

                }
            }
        }

    }

    private inner class SlideAdapter(list: java.util.ArrayList<GameNew>) :
        BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeOtherSlideBinding>>(
            R.layout.item_home_other_slide,
            list
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemHomeOtherSlideBinding>,
            item: GameNew
        ) {
            // The height is set inside post because the width is still zero before layout; a width
            // of 1000 px gives a height of 560 px.
            holder.dataBinding?.let {
                // Keep the cover at a 0.56 height-to-width ratio once it is laid out
                it.image.post {
                    ViewUtils.setHeight(
                        holder.dataBinding!!.image,
                        (holder.dataBinding!!.image.width * 0.56).toInt()
                    )
                }
                ImageLoader.load(it.image, item.image)
                it.tvName.text = item.name
                it.tvDetail.text = "详情"
                // The point label is shown only when the game has a non-empty point value.
                if (item.point.isNullOrEmpty()) {
                    it.point.setVisible(false)

                } else {
                    it.point.setVisible(true)
                    it.point.text = item.point.toString()
                }
                if (item.point.isNullOrEmpty()) {
                    it.type.setVisible(false)

                } else {
                    it.type.setVisible(true)
                    it.type.text = item.type.toString()
                }
                it.root.setOnClickListener {
                    // The detail screen is opened with the game id converted to a string.
                    AppUtils.startGameDetail(this@HomeOtherFragment, item.id.toString())
                }
                it.rvTags.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The tag list expects biaoqian to be present, and the not-null assertion throws
                // when it is null.
                it.rvTags.adapter = BiaoQian2023Adapter(item.biaoqian!!)
            }

        }


    }

    private inner class GameTuiAdapter(beans: ArrayList<GameNew>) :
        BaseQuickAdapter<GameNew, BaseDataBindingHolder<IncludeTuiBinding>>(
            R.layout.include_tui,
            beans
        ) {
        /**
         * The game is bound through the layout's data-binding variable, and the blur view, when
         * the layout has one, is rebuilt on every bind.
         */
        override fun convert(holder: BaseDataBindingHolder<IncludeTuiBinding>, item: GameNew) {
            holder.dataBinding?.apply {
                game = item
                root.setOnClickListener {
                    AppUtils.startGameDetail(context, item.id)
                }
                blurView?.refreshView(
                    ShapeBlurView.build(context)
                        .setBlurMode(0)
                )
            }
        }
    }

    companion object {
        /**
         * Stores the Nav under the "nav" key that initView reads back, which is the only way the
         * fragment gets its tab settings.
         */
        fun newInstance(nav: Nav): HomeOtherFragment {
            val bundle = Bundle()
            bundle.putSerializable("nav", nav)
            val fragment = HomeOtherFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Builds a home game feed for one tab type and shows it in a single RecyclerView with many row
 * kinds. loadHomeHomeData asks HomeViewModel for the data and hides the host's loading view. On
 * success it clears the shared items list and adds the banner, function and recommendation header
 * rows. setupGameList then adds one group of rows per category plus a closing row, and hands items
 * to HomeAdapter. convert picks a layout and its binding from each row's itemType. The feed
 * reloads on a true login event and on refresh, and shared video playback is paused when the
 * fragment pauses.
 */
package com.tellerel.core.pager.home.pager

import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.HomeDataMulti
import com.elvonex.core.beans.Nav
import com.elvonex.core.constants.ExtraKeyConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.adapters.HomeNew1BannerAdapter
import com.tellerel.core.databinding.FragmentHomeYxNewBinding
import com.tellerel.core.databinding.ItemHomeBannerBinding
import com.tellerel.core.databinding.ItemHomeFenleiBinding
import com.tellerel.core.databinding.ItemHomeGameImageBinding
import com.tellerel.core.databinding.ItemHomeGameTagBinding
import com.tellerel.core.databinding.ItemHomeGuanTuiBinding
import com.tellerel.core.databinding.ItemHomeRev1Binding
import com.tellerel.core.databinding.ItemHomeRevBinding
import com.tellerel.core.databinding.ItemHomeYx2Binding
import com.tellerel.core.databinding.ItemHomeZhegameBinding
import com.tellerel.core.pager.home.MainActivity
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.uis.tabs.util.toPx
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.ToastUtil
import com.tellerel.core.utils.VideoUtils
import com.tellerel.core.utils.bindGameTags
import com.tellerel.core.utils.bindZheViews
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zhpan.bannerview.BannerViewPager
import org.jetbrains.anko.dip

class HomeYxNewFragment :
    BaseVmDbFragment<HomeViewModel, FragmentHomeYxNewBinding>(R.layout.fragment_home_yx_new) {

    /**
     * Created with the fragment and attached in initView; as an inner class its convert can call
     * requireContext, requireActivity and use the fragment's lifecycle.
     */
    val adapter = HomeAdapter()

    companion object {
        // Stores the tab type under the "type" key, which initView reads back, so the type reaches
        // the fragment through its arguments and is kept when the fragment is recreated.
        fun create(type: Int): HomeYxNewFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val homeYxNewFragment = HomeYxNewFragment()
            homeYxNewFragment.arguments = bundle
            return homeYxNewFragment
        }
    }

    /**
     * Defaults to 1 but is overwritten from the arguments in initView; every loadHomeNews call
     * uses this value.
     */
    var type = 1

    @RequiresApi(23)
    override fun initView(savedInstanceState: Bundle?) {
        type = arguments?.getInt("type")!!
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

        // 监听登录成功事件
        LiveEventBus.get<Boolean>("login")
            .observe(viewLifecycleOwner, Observer {
                // Only a true payload triggers a reload; a false login event is ignored. Observing
                // with viewLifecycleOwner ends the subscription when the view is destroyed.
                if (it) {
                    loadData()
                }
            })
    }

    override fun loadData() {
        loadHomeData()
    }

    /**
     * Backing list for the adapter, reused across loads and passed to setList as is. It is cleared
     * before each successful rebuild so that reloading does not duplicate rows.
     */
    private val items = arrayListOf<HomeDataMulti>()
    var nativeAd: TTNativeExpressAd? = null

    fun loadHomeData() {
        viewModel.loadHomeNews(type) {
            // The loading indicator is hidden whatever the code. Only code 1 counts as success and
            // replaces the list.
            hostActivity.hideLoading()
            if (code == 1) {
                items.clear()
                // Header rows go in a fixed order: banner (10), function row (11), then
                // recommendations (12). Each is added only when its list is non-empty, and both
                // slide and tuijian travel in the fenlei field.
                if (!data.slide.isNullOrEmpty()) {
                    items.add(HomeDataMulti(fenlei = data.slide, itemType = 10))
                }
                if (!data.gongneng.isNullOrEmpty()) {
                    items.add(HomeDataMulti(gongneng = data.gongneng, itemType = 11))
                }
                if (!data.tuijian.isNullOrEmpty()) {
                    items.add(HomeDataMulti(fenlei = data.tuijian, itemType = 12))
                }
                // Runs only on success. A failed load never touches items, so the previously shown
                // feed stays on screen.
                setupGameList(data.fenlei)
            } else {
                ToastUtil.showToast(hostActivity, message)
            }
        }
    }

    /**
     * Appends rows after the headers added by loadHomeData, which must clear items first. Each
     * category starts with a title row (0), and its children follow in one of several shapes
     * chosen by styleType.
     */
    fun setupGameList(fenlei: ArrayList<GameNew>) {
        for (f in fenlei) {
            items.add(HomeDataMulti(fenlei1 = f, itemType = 0))
            when (f.styleType) {
                // Styles 2, 3 and 4 fold all children into one horizontal row (2). styleType is
                // passed as the first constructor argument, which convert reads back as lType to
                // pick the inner adapter and height. With an empty child list, only the title row
                // appears.
                2, 3, 4 -> {
                    if (!f.list.isNullOrEmpty()) {
                        items.add(HomeDataMulti(f.styleType, fenlei = f.list, fenlei1 = f, itemType = 2))
                    }
                }
                else -> {
                    // Other styles give one row per child. Under style 5, the first child also
                    // gets a media row (5) before its game row (1), but only if it has a video or
                    // an image. For example, three children where the first has an image give 0,
                    // 5, 1, 1, 1. Any other style uses styleType itself as each child's itemType.
                    for ((index, child) in f.list.withIndex()) {
                        if (f.styleType == 5) {
                            if (index == 0) {
                                if (!child.video.isNullOrEmpty() || !child.image.isNullOrEmpty()) {
                                    items.add(HomeDataMulti(fenlei1 = child, itemType = 5))
                                    items.add(HomeDataMulti(fenlei1 = child, itemType = 1))
                                } else {
                                    items.add(HomeDataMulti(fenlei1 = child, itemType = 1))
                                }
                            } else {
                                items.add(HomeDataMulti(fenlei1 = child, itemType = 1))
                            }
                        } else {
                            items.add(HomeDataMulti(fenlei1 = child, itemType = f.styleType))
                        }
                    }
                }
            }
        }
        // The closing row (14) is always added, even when there are no categories, so the feed
        // always ends with the entry to the category tab.
        items.add(HomeDataMulti(itemType = 14))

        adapter.setList(items)
    }

    /**
     * Each itemType registered here must match the binding class that convert casts the holder to
     * for that type. Changing a layout without changing the cast would fail at bind time.
     */
    inner class HomeAdapter : BaseMultiItemQuickAdapter<HomeDataMulti, BaseDataBindingHolder<ViewDataBinding>>() {
        init {
            addItemType(0, R.layout.item_home_game_tag)
            addItemType(1, R.layout.item_home_zhegame)
            addItemType(2, R.layout.item_home_guan_tui)
            addItemType(5, R.layout.item_home_game_image)
            addItemType(10, R.layout.item_home_banner)
            addItemType(11, R.layout.item_home_rev1)
            addItemType(12, R.layout.item_home_yx_2)
            addItemType(13, R.layout.item_home_rev)
            addItemType(14, R.layout.item_home_fenlei)
            addItemType(15, R.layout.item_footer_layout)
        }

        /**
         * Implement this method and use the helper to adapt the view to the given item.
         *
         * @param holder A fully initialized helper.
         * @param item   The item that needs to be displayed.
         */
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: HomeDataMulti) {
            when (item.itemType) {
                0 -> {
                    (holder.dataBinding as ItemHomeGameTagBinding).let {
                        it.gameNew = item.fenlei1

                        // 换行效果
                        if (!item.fenlei1.content.isNullOrEmpty()) {
                            // The title row is 50dp when it has a content line to show under the
                            // name and 30dp otherwise.
                            ViewUtils.setHeight(it.root, 50.toPx())
                        } else {
                            ViewUtils.setHeight(it.root, 30.toPx())
                        }

                        it.content.setVisible(!item.fenlei1.content.isNullOrEmpty())

                        // The "more" link is wired only for a non-empty id other than "0". It
                        // opens BaseFragmentActivity with type key 10001 and a Nav whose type is
                        // the id parsed as an Int, so the id must be numeric text.
                        if (item.fenlei1.id != "0" && item.fenlei1.id.toString().isNotEmpty()) {
                            it.more.setOnClickListener {
                                ActivityUtils.startActivity(
                                    requireActivity(),
                                    BaseFragmentActivity::class.java,
                                    ExtraKeyConstants.typeKey() to 10001,
                                    "nav" to Nav().apply {
                                        type = item.fenlei1.id.toInt()
                                        name = item.fenlei1.name
                                        is_show = true
                                    }
                                )
                            }
                        } else {
                            it.more.setVisible(false)
                        }
                    }
                }
                1 -> {
                    (holder.dataBinding as ItemHomeZhegameBinding).let {
                        it.data = item.fenlei1
                        // The secondary name is shown only when it has text.
                        it.name2.setVisible(!item.fenlei1.name2.isNullOrEmpty())
                        //标签
                        it.tvType.text = "${item.fenlei1.type}  ${item.fenlei1.number}"
                        // 精品折扣
                        bindZheViews(
                            "",
                            it.fragView,
                            it.linZhe,
                            it.zhekou,
                            it.conZhe,
                            it.zhekou2,
                            item.fenlei1.jingpin
                        )

                        // 标签
                        bindGameTags(
                            requireContext(),
                            item.fenlei1.zhekou,
                            it.tvDiscount,
                            it.linDiscount,
                            item.fenlei1.tuijian,
                            it.tvTuiJian,
                            item.fenlei1.biaoqian,
                            it.rev
                        )

                        // Tapping a game row opens that game's detail page by id.
                        it.root.setOnClickListener {
                            AppUtils.startGameDetail(requireContext(), item.fenlei1.id)
                        }
                    }
                }
                2 -> {
                    (holder.dataBinding as ItemHomeGuanTuiBinding).let {
                        // A new layout manager and adapter are set on every bind, so a recycled
                        // row never keeps the previous category's children. Turning off vertical
                        // scrolling leaves vertical drags to the outer feed.
                        it.recycler.layoutManager =
                            object : LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
                                override fun canScrollVertically(): Boolean = false
                            }

                        // lType 2 uses GuanTuiAdapter at 145dp. lType 3 uses
                        // HomeNewGameBannerAdapter with true at 160dp. Any other value, which from
                        // setupGameList can only be 4, uses it with false at 100dp.
                        when (item.lType) {
                            2 -> {
                                ViewUtils.setHeight(it.recycler, 145.toPx())
                                it.recycler.adapter =
                                    GuanTuiAdapter(item.fenlei)
                            }
                            3 -> {
                                it.recycler.adapter =
                                    HomeNewGameBannerAdapter(item.fenlei, true)
                                ViewUtils.setHeight(it.recycler, 160.toPx())
                            }
                            else -> {
                                it.recycler.adapter =
                                    HomeNewGameBannerAdapter(item.fenlei, false)
                                ViewUtils.setHeight(it.recycler, 100.toPx())
                            }
                        }

                        // The row carries its category, whose list a tap opens.
                        it.root.setOnClickListener {
                            ActivityUtils.startActivity(
                                requireActivity(),
                                BaseFragmentActivity::class.java,
                                ExtraKeyConstants.typeKey() to 10001,
                                "nav" to Nav().apply {
                                    type = item.fenlei1.id.toInt()
                                    name = item.fenlei1.name
                                    is_show = true
                                }
                            )
                        }
                    }
                }
                5 -> {
                    (holder.dataBinding as ItemHomeGameImageBinding).let {
                        // A video is preferred over an image; the image is then passed as the
                        // video's cover. The root is hidden only when both are empty.
                        // setupGameList already avoids creating a type 5 row in that case.
                        if (!item.fenlei1.video.isNullOrEmpty()) {
                            it.root.setVisible(true)
                            it.video.setVisible(true)
                            it.iv.setVisible(false)

                            // The height is about 16:9 of a 351dp width. For example, at density
                            // 3, 351.toPx() = 1053 and 1053 * 0.56 = 589.68, which truncates to
                            // 589 px.
                            ViewUtils.setHeight(it.video, (351.toPx() * 0.56).toInt())
                            ViewUtils.setHeight(it.video.coverImage, (351.toPx() * 0.56).toInt())
                            VideoUtils.setUpVideo(
                                it.video,
                                item.fenlei1.video,
                                item.fenlei1.image,
                                0
                            )
                        } else if (!item.fenlei1.image.isNullOrEmpty()) {
                            it.root.setVisible(true)
                            it.video.setVisible(false)
                            it.iv.setVisible(true)
                            ImageLoader.load(it.iv, item.fenlei1.image)
                            ViewUtils.setHeight(it.iv, (351.toPx() * 0.56).toInt())
                        } else {
                            it.root.setVisible(false)
                        }

                        // The root gets the same 351dp × 0.56 height in every branch, including
                        // the hidden one.
                        ViewUtils.setHeight(it.root, (351.toPx() * 0.56).toInt())

                        it.root.setOnClickListener {
                            AppUtils.startGameDetail(requireContext(), item.fenlei1.id)
                        }
                    }
                }
                10 -> {
                    (holder.dataBinding as ItemHomeBannerBinding).let {
                        // The banner follows the fragment's lifecycle. It auto-plays every 5000ms
                        // with 12dp page margins and no reveal width. A page tap uses its position
                        // to pick the game id from the same fenlei list given to create.
                        it.banner.setLifecycleRegistry(lifecycle)
                            .setOnPageClickListener { _, position ->
                                // 点击跳转到游戏详情
                                AppUtils.startGameDetail(requireActivity(), item.fenlei[position].gid)
                            }
                            .setAdapter(HomeNew1BannerAdapter(requireContext()))
                            .setInterval(5000)
                            .setAutoPlay(true)
                            .setPageMargin(requireActivity().dip(12))
                            .setRevealWidth(requireActivity().dip(0))
                            .setPageStyle(8)
                            .create(item.fenlei)
                    }
                }
                11 -> {
                    (holder.dataBinding as ItemHomeRev1Binding).let {
                        it.rev.layoutManager =
                            object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                                override fun canScrollVertically(): Boolean = false
                            }
                        // The function row uses a horizontal list of the gongneng entries, with
                        // the row's height fixed at 91dp.
                        it.rev.adapter = GongNengAdapter(item.gongneng)

                        ViewUtils.setHeight(it.root, 91.toPx())
                    }
                }
                12 -> {
                    (holder.dataBinding as ItemHomeYx2Binding).let {
                        // The recommendation row is fixed at 170dp with a constant title, a hidden
                        // tag and an empty description. Its games scroll horizontally.
                        ViewUtils.setHeight(it.root, 170.toPx())
                        it.title.text = "重磅推荐"
                        it.tag.setVisible(false)
                        it.desc.text = ""

                        it.rev.layoutManager =
                            object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                                override fun canScrollVertically(): Boolean = false
                            }
                        it.rev.adapter =
                            TuiJianAdapter(item.fenlei)
                    }
                }
                13 -> {
                    (holder.dataBinding as ItemHomeRevBinding).let {
                        // revList holds one indicator state per gongneng entry, all starting at 0.
                        // The indicator strip is shown only when there is more than one entry.
                        val revList = arrayListOf<Int>()

                        it.rev.layoutManager =
                            object : LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
                                override fun canScrollVertically(): Boolean = false
                            }
                        it.rev.adapter = KaiTongAdapter(item.gongneng)

                        if (item.gongneng != null && item.gongneng.size > 1) {
                            it.revLin.setVisible(true)
                        } else {
                            it.revLin.setVisible(false)
                        }

                        for (i in 0 until item.gongneng.size) {
                            revList.add(0)
                        }

                        // Page indicator: 1 marks the currently visible page
                        val revLinAdapter = object : BaseQuickAdapter<Int, BaseViewHolder>(
                            R.layout.item_home_line_img,
                            revList
                        ) {
                            override fun convert(holder: BaseViewHolder, state: Int) {
                                holder.itemView.isSelected = state == 1
                            }
                        }
                        it.revLin.adapter = revLinAdapter

                        // On each scroll, the first visible position is marked 1 and every other
                        // entry 0. With three entries and the second page first visible, revList
                        // becomes [0, 1, 0]. Until the first scroll, no indicator is selected.
                        it.rev.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                val position =
                                    (it.rev.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                                for (index in revList.indices) {
                                    revList[index] = if (index == position) 1 else 0
                                }
                                revLinAdapter.notifyDataSetChanged()
                            }
                        })
                    }
                }
                14 -> {
                    (holder.dataBinding as ItemHomeFenleiBinding).let {
                        // The tap casts the host activity to MainActivity, so this row works only
                        // while the fragment is hosted there.
                        it.root.setOnClickListener {
                            (requireActivity() as MainActivity).switchToCategory()
                        }
                    }
                }
            }
        }
    }

    fun onDataEmpty() {

    }

    /**
     * Pull-to-refresh reloads the same tab type through loadData.
     */
    override fun onRefresh() {
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Type 5 rows play video through the shared GSYVideoManager, which is paused here so
        // playback stops when the fragment leaves the foreground.
        GSYVideoManager.onPause()
    }
}

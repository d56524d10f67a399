/*
 * Shows a paged ranking of mini games, where the first three games of page 1 can be lifted into a
 * podium header above the list. initView wires pull-to-refresh (page back to 1), load-more (page
 * up) and item taps; lazyLoad and onFragmentShow also go through loadData. loadData asks the view
 * model for the page and sort, then on success fills topData, rebuilds the header, sets rankMode
 * and replaces or extends the adapter's list, and on failure rolls page back. GameAdapter reads
 * rankMode to number its rows, and every game opened from the header or the list goes through
 * openGame.
 */
package com.tellerel.core.pager.minigame

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.MiniGameBean
import com.elvonex.core.consts.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.databinding.FragMinirankBinding
import com.tellerel.core.databinding.HeaderMinirankNew1Binding
import com.tellerel.core.databinding.HeaderMinirankNewBinding
import com.tellerel.core.databinding.ItemHomeZhegameBinding
import com.tellerel.core.databinding.LayoutMiniBannerBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.uis.tabs.util.toPx
import com.tellerel.core.utils.ToastUtil
import com.tellerel.core.utils.bindGameTags
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.setVisible
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MiNiRankNewFragment :
    BaseVmDbFragment<MiniVM, FragMinirankBinding>(R.layout.frag_minirank) {


    companion object {
        /**
         * The position is stored under the "sort" key, which initView reads back into sort.
         */
        fun newInstance(position: Int) = MiNiRankNewFragment().apply {
            arguments = Bundle().apply {
                putInt("sort", position)
            }
        }
    }

    /**
     * Passed to getDataNew, and picks the header layout: 0 uses HeaderMinirankNewBinding, any
     * other value uses HeaderMinirankNew1Binding.
     */
    var sort = 0
    /**
     * Set to 0 when page 1 brought more than three games and to 1 otherwise; GameAdapter reads it
     * to number rows.
     */
    var rankMode = 0//排行榜模式
    /**
     * One-based page: reset to 1 on refresh and show, raised on load-more and lowered again if
     * that load fails.
     */
    var page = 1

    /**
     * Holds the first three games of page 1; the header and its click listeners read it.
     */
    private val topData = ArrayList<GameNew>()
    override fun initView(savedInstanceState: Bundle?) {
        // Both missing arguments and a missing key give 0, since Bundle.getInt defaults to 0.
        sort = arguments?.getInt("sort") ?: 0
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener {
            page = 1
            loadData()
        }
        adapter.run {
            // Lets the header stay visible when the list is empty.
            headerWithEmptyEnable = true
            loadMoreModule.setOnLoadMoreListener {
                // page is raised before the request, so loadData asks for the next page.
                page++
                loadData()
            }
            setOnItemClickListener { adapter, _, position ->
                val game = adapter.data[position] as GameNew
                openGame(requireActivity(), game, MMKVConsts.mUser)
            }

        }

    }

    override fun lazyLoad() {
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reloads from page 1, which replaces the list and the podium.
     */
    override fun onFragmentShow() {
        page = 1
        lazyLoad()
    }

    override fun loadData() {

        viewModel.getDataNew(page, sort) {
            // A code of 1 is the success branch; anything else goes to the error branch below.
            if (code == 1) {
                MMKVConsts.mUser = user
                hostActivity.hideLoading()
                adapter.loadMoreModule.loadMoreComplete()
                // The top three are copied into topData before they are removed from data further
                // down; addAll copies the elements out of the subList view, so removing them from
                // data later leaves topData intact.
                if (data.size > 3 && page == 1) {
                    val sub = data.subList(0, 3)
                    topData.clear()
                    topData.addAll(sub)
                }
                binding.swipeRefresh.isRefreshing = false

                // The header is rebuilt on any page with more than three games, not just page 1,
                // and it always reads topData, which only page 1 changes.
                if (data.size > 3) {
                    //添加header
                    val headerBinding = if (sort == 0) {

                        HeaderMinirankNewBinding.inflate(layoutInflater).also {
                            binding ->
                            // setup header
                            data?.let {
                                // Any exception while filling the header is caught and ignored, so
                                // the header is still added.
                                runCatching {
                                    ImageLoader.load(binding.icon1, topData[0].icon)
                                    binding.gName1.text = topData[0].name
                                    ImageLoader.load(binding.icon2, topData[1].icon)
                                    binding.gName2.text = topData[1].name
                                    ImageLoader.load(binding.icon3, topData[2].icon)
                                    binding.gName3.text = topData[2].name
                                }.onFailure {

                                }
                            }
                            //点击事件
                            binding.game2.setOnClickListener {
                                // topData is read when the tap happens, so the click opens
                                // whatever game is in that slot at that moment.
                                openGame(
                                    requireActivity(), topData[1], MMKVConsts.mUser
                                )
                            }
                            binding.game1.setOnClickListener {
                                openGame(
                                    requireActivity(), topData[0], MMKVConsts.mUser
                                )
                            }
                            binding.game3.setOnClickListener {
                                openGame(
                                    requireActivity(), topData[2], MMKVConsts.mUser
                                )
                            }
                        }

                    } else {
                        HeaderMinirankNew1Binding.inflate(layoutInflater).also { binding ->
                            // setup header
                            data?.let {
                                // As in the other branch, a failure here is caught by runCatching
                                // and dropped.
                                runCatching {
                                    ImageLoader.load(binding.icon1, topData[0].icon)
                                    binding.gName1.text = topData[0].name
                                    ImageLoader.load(binding.icon2, topData[1].icon)
                                    binding.gName2.text = topData[1].name
                                    ImageLoader.load(binding.icon3, topData[2].icon)
                                    binding.gName3.text = topData[2].name
                                }
                            }

                            //点击事件
                            binding.game2.setOnClickListener {
                                openGame(
                                    requireActivity(), topData[1], MMKVConsts.mUser
                                )
                            }
                            binding.game1.setOnClickListener {
                                openGame(
                                    requireActivity(), topData[0], MMKVConsts.mUser
                                )
                            }
                            binding.game3.setOnClickListener {
                                openGame(
                                    requireActivity(), topData[2], MMKVConsts.mUser
                                )
                            }
                        }
                    }
                    // Clearing the old header first keeps a single header in the adapter.
                    if (adapter.hasHeaderLayout()) {
                        adapter.removeAllHeaderView()
                    }
                    adapter.addHeaderView(headerBinding.root)
                }

                if (page == 1) {
                    // For example, a page 1 of 10 games puts games 1 to 3 in the header and the
                    // other 7 in the list; a page 1 of 3 games adds no header and lists all three.
                    if (data.size > 3) {
                        rankMode = 0
                        // the first three are shown in the header
                        data.run {
                            removeFirst()
                            removeFirst()
                            removeFirst()
                        }
                        adapter.setNewInstance(data)
                    } else {
                        rankMode = 1
                        adapter.setNewInstance(data)
                    }
                    // maxP comes from the response; once page reaches it, loadMoreEnd(true) ends
                    // paging and hides the load-more footer.
                    if (page >= maxP) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    // Later pages are appended whole, with nothing moved into the header.
                    adapter.addData(data)
                    if (page >= maxP) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            } else {
                // A failed later page steps page back and marks load-more failed, so a tap on the
                // footer asks for it again.
                binding.swipeRefresh.isRefreshing = false
                // A page 1 failure leaves page at 1 and does not touch the load-more state.
                if (page > 1) {
                    page--
                    adapter.loadMoreModule.loadMoreFail()
                }
                ToastUtil.showToast(hostActivity, message)
            }

        }
    }

    fun openGame(activity: Activity, data: GameNew, user: String) {
        // The report's callback is empty, so the game starts without waiting for it.
        viewModel.reportPlay(user, data.appid) {}
        AppUtils.startMiniGame(activity, data, user)
    }

    /**
     * An inner class so that convert can read the fragment's rankMode; LoadMoreModule provides the
     * loadMoreModule that the paging calls use.
     */
    inner class GameAdapter :
        BaseQuickAdapter<GameNew, BaseDataBindingHolder<ItemHomeZhegameBinding>>(R.layout.item_home_zhegame),
        LoadMoreModule {

        override fun convert(
            holder: BaseDataBindingHolder<ItemHomeZhegameBinding>, item: GameNew
        ) {
            holder.dataBinding?.run {
                data = item

                tvRank.setWidth(40.toPx())
                tvRank.setTextSize(18f)
                tvRank.setTextColor(context.resources.getColor(R.color.font_33))
                // with a header the list starts at rank 4
                if (rankMode == 1) {
                    // With rankMode 1, a row at layout position 0 reads 1.
                    tvRank.text = "${holder.layoutPosition + 1}"
                } else {
                    // layoutPosition counts the header, so the first row below it sits at position
                    // 1 and reads 1 + 3 = 4.
                    tvRank.text = "${holder.layoutPosition + 3}"
                }

                // A new button is built on each bind and replaces whatever linRight held.
                val playButton = TextView(context).apply {
                    text = "开始玩"
                    setTextColor(context.resources.getColor(R.color.white))
                    setTextSize(12f)
                    setWidth(48.toPx())
                    setHeight(26.toPx())
                    gravity = Gravity.CENTER
                    setBackgroundResource(R.drawable.button_bg_30)
                }
                // A recycled row keeps the button of its earlier bind.
                linRight.removeAllViews()
                linRight.addView(playButton)
                linZhe.setVisible(false)
                conZhe.setVisible(false)
                // name2 is shown only when the game has a non-empty name2.
                name2.setVisible(!item.name2.isNullOrEmpty())
                tvContent.text = "${item.content}"
                bindGameTags(
                    context, "", tvTag, linTag, item.tuijian, tvTuiJian, item.biaoqian, rev
                )
            }
        }
    }

    /**
     * Created when the fragment is constructed, so it already exists when initView and the
     * loadData callbacks use it.
     */
    val adapter = GameAdapter()


    /**
     * A nested class with no access to fragment state; each page inflates layout_mini_banner and
     * binds its MiniGameBean to the data variable.
     */
    class Banner2Adapter : BaseBannerAdapter<MiniGameBean>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.layout_mini_banner
        }

        override fun bindData(
            holder: BaseViewHolder<MiniGameBean>, data: MiniGameBean, position: Int, pageSize: Int
        ) {
            // The safe call skips the assignment if bind returns no binding for the item view.
            DataBindingUtil.bind<LayoutMiniBannerBinding>(holder.itemView)?.data = data

        }
    }
}

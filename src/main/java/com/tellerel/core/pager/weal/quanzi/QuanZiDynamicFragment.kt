/*
 * Shows a paged feed of posts in a pull-to-refresh list, with a horizontal strip of group entries
 * on top and game cards and feed ads mixed in. onViewCreated sets up the list and starts
 * loadTopList and loadFirstPage. The first page goes through showDynamics, which fetches the game
 * list and mixes games and ads into the posts. Later pages come from the load-more listener
 * through loadPage and addDynamics, which add ads only. The page counter, the feed adapter and the
 * reused header binding are shared by these calls, and a true login event reloads both the header
 * and the feed.
 */
package com.tellerel.core.pager.weal.quanzi

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.DynamicRepository
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.beans.DynamicGameBean
import com.elvonex.core.beans.QunBean
import com.elvonex.core.constants.ExtraKeyConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.ad.AdItem
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.PinglunActivity
import com.tellerel.core.adapters.DynamicAdapter
import com.tellerel.core.databinding.FragQuanziDynamicBinding
import com.tellerel.core.databinding.ItemDynamicBinding
import com.tellerel.core.databinding.ItemDynamicGameBinding
import com.tellerel.core.databinding.ItemQuanziTopBinding
import com.tellerel.core.databinding.ItemRevBinding
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.utils.AdLoader
import com.tellerel.core.utils.AdManager
import com.tellerel.core.utils.AppUtils
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.utils.TextColorUtils
import com.tellerel.core.utils.VideoUtils
import com.tellerel.core.utils.setVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.jetbrains.anko.backgroundResource

class QuanZiDynamicFragment : BaseFragment() {
    private lateinit var binding: FragQuanziDynamicBinding
    private lateinit var topView: ItemRevBinding
    /**
     * Built in onViewCreated and shared by every image grid in the feed; it stays null until then.
     */
    var dividerDecoration: com.littlejerk.rvdivider.builder.XGridBuilder? =
        null

    /**
     * Loads one feed ad into the given row container, or hides the container when the user is
     * ad-free or ads are switched off. removeAllViews clears any ad view left in a recycled row
     * before the new load.
     */
    private fun showAd(container: FrameLayout) {
        val ctx = requireContext()
        if (AppUtils.isAdFree(ctx) || !AdManager.isAdEnabled()) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        container.removeAllViews()
        val activity = requireActivity()
        // Width is the screen width less 32 dp, floored at 0; for example, 1080 px at density 3
        // gives 1080 − 96 = 984 px. The 0 passed next is the height.
        val adWidth = (resources.displayMetrics.widthPixels - 32 * resources.displayMetrics.density).toInt().coerceAtLeast(0)
        AdLoader.loadFeedAd(activity, adWidth, 0) { ad ->
            if (ad != null) {
                // The container stays visible only when the show callback reports type 1; any
                // other type hides it, as does a null ad.
                AdLoader.showFeedAd(activity, ad, container) { type ->
                    if (type != 1) container.visibility = View.GONE
                }
            } else {
                container.visibility = View.GONE
            }
        }
    }
    /**
     * Set when a group entry is tapped while no user id is stored.
     */
    private var loginPrompted: Boolean = false
    /**
     * The page number the load-more listener asks for next; pull-to-refresh resets it to 1.
     */
    private var page = 1
    /**
     * Backing list passed to QuanZiDynamicAdapter's constructor. It is declared above the adapter
     * property, so it is already initialised when that property's initialiser runs.
     */
    var items = ArrayList<MultiItemEntity>()

    /**
     * Appends a later page of posts, adding an AdItem after each post whose running count is a
     * multiple of adInterval. The count is the adapter's size before this call plus the post's
     * index plus one. With 10 rows already shown and 4 new posts, index 1 gives 12, so one ad
     * follows the second new post.
     */
    private fun addDynamics(dynamics: ArrayList<DynamicBean>) {
        val itemTypeSize = adapter.data.size
        dynamics.forEachIndexed { index: Int, dynamic: DynamicBean ->
            adapter.addData(dynamic)
            if (((itemTypeSize + index + 1) % adInterval == 0)&&(itemTypeSize+index>0)) adapter.addData(
                AdItem("ad_${System.currentTimeMillis()}_$index")
            )
        }
    }

    private val adapter: QuanZiDynamicAdapter = QuanZiDynamicAdapter()
    /**
     * Drives the horizontal group strip inside topView, which loadTopList installs as the feed's
     * header.
     */
    private val topAdapter: TopAdapter = TopAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_quanzi_dynamic, container, false)
        // The header binding is inflated once here and reused whenever loadTopList adds it back as
        // a header.
        topView = ItemRevBinding.inflate(layoutInflater)
        // Bindings follow the activity lifecycle; the login observer follows the fragment view.
        binding.lifecycleOwner = requireActivity()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        detachSubscriptions()
    }

    override fun onPause() {
        // Pauses the shared video player before the fragment itself pauses.
        GSYVideoManager.onPause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // White grid lines with 3 spacing and no outer horizontal edge, used to space the
        // thumbnails in each post's image grid.
        dividerDecoration =com.littlejerk.rvdivider.builder.XGridBuilder(requireContext())
            .setSpacing(3f)
            .setColor(Color.BLUE)
            .setHLineColor(Color.WHITE)
            .setVLineColor(Color.WHITE)
            .setIncludeEdge(false)
            .setVerticalIncludeEdge(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext()
        )
        binding.recyclerView.adapter = adapter
        binding.swipe.setOnRefreshListener {
            // A refresh restarts paging at 1 and drops the spinner at once rather than waiting for
            // the reload.
            page = 1
            binding.swipe.isRefreshing = false
            loadTopList()
            loadFirstPage()
        }
        binding.btnPublish.setOnClickListener {
            PinglunActivity.start(requireActivity())
        }
        loadTopList()
        loadFirstPage()
        // Each load-more request advances page before asking for it; loadPage steps page back if
        // that request fails.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            loadPage(page)
        }
        // Observed with the view lifecycle, so events only arrive while the view exists; a false
        // value is ignored.
        LiveEventBus.get<Boolean>("login")
            .observe(viewLifecycleOwner) {
                if (it) {
                    loadFirstPage()
                    loadTopList()
                }
            }
    }
    fun loadFirstPage() {
        // Clears all rows so the first page starts from scratch. On a null response the list stays
        // empty and the load-more state is left as it was.
        adapter.setNewInstance(null)
        DynamicRepository.getDynamicList(1) { codes: Codes<DynamicBean>? ->
            if (codes == null) return@getDynamicList
            adapter.loadMoreModule.loadMoreComplete()
            // Paging ends when the response's own page p reaches max_p; for example, p 1 with
            // max_p 1 shows the end footer at once.
            if (codes.p >= codes.max_p) {
                adapter.loadMoreModule.loadMoreEnd()
                adapter.loadMoreModule.loadMoreEnd(true)
            }
            showDynamics(codes.data)
        }
    }

    fun loadPage( pageNumber: Int=1) {
        // Fetches one page. Page 1 is routed through showDynamics, which mixes in games, and any
        // other page through addDynamics, which adds ads only.
        DynamicRepository.getDynamicList(pageNumber) { codes: Codes<DynamicBean>? ->
            if (codes == null) {
                // The page is asked for again when the failed footer is tapped.
                page = pageNumber - 1
                // Because page was stepped back just above, the next load-more increment asks for
                // the same page: a failed page 3 sets page to 2, and the next trigger moves it
                // back to 3.
                return@getDynamicList adapter.loadMoreModule.loadMoreFail()
            }
            adapter.loadMoreModule.loadMoreComplete()
            // Here the end is judged by the requested page number rather than the response's p.
            if (pageNumber >= codes.max_p) {
                adapter.loadMoreModule.loadMoreEnd()
                adapter.loadMoreModule.loadMoreEnd(true)
            }
            if (pageNumber == 1) {
                showDynamics(codes.data)
            } else {
                addDynamics(codes.data)
            }
        }
    }

    /**
     * Waits for the game list, then appends the posts in order. After every third post (index 2,
     * 5, 8…) it adds the game at index / 3 if the list has one, then adds an AdItem after every
     * adInterval-th post. For 7 posts and 2 games the rows run: post, post, post, game 0, ad,
     * post, post, post, game 1, ad, post. With a null game list, only ads are mixed in.
     */
    fun showDynamics(list: ArrayList<DynamicBean>) {
        DynamicRepository.getDynamicGames { gameList: ArrayList<DynamicGameBean>? ->
            var adIndex = 0
            list.forEachIndexed { index: Int, dynamic: DynamicBean ->
                adapter.addData(dynamic)
                // 动态第3个后显示一条游戏
                if ((index + 1) % 3 == 0 &&index>0&&gameList != null && index / 3 < gameList.size) {
                    val game = gameList[index / 3].apply {
                        // Marking the game bean as type 1 makes the adapter bind it with the game
                        // layout.
                        itemType = 1
                    }
                    adapter.addData(game)
                }
                // 每3个动态后显示一个广告
                if ((index + 1) % adInterval == 0 &&index>0) {
                    adapter.addData(AdItem("ad_${System.currentTimeMillis()}_$adIndex"))
                    // adIndex counts the ads placed in this call and keeps their keys distinct
                    // within it.
                    adIndex++
                }
            }
        }
    }

    /**
     * Shared by showDynamics and addDynamics: one ad after every third post.
     */
    private val adInterval = 3
    private var itemTypes: List<Int> = ArrayList()
    /**
     * Updates the header in one of three ways. If a header is already present, only the strip's
     * data is replaced. With no header and an empty or null list, header views are cleared.
     * Otherwise the strip is set up and topView's root is added as the only header.
     */
    fun loadTopList() {
        DynamicRepository.getQunList { list: ArrayList<QunBean>? ->
            if (adapter.hasHeaderLayout()) {
                topAdapter.setNewInstance(list)
            } else if (list.isNullOrEmpty()) {
                adapter.removeAllHeaderView()
            } else {
                topView.rev.apply {
                    backgroundResource = R.drawable.bg_dynamic_top
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    // Inside apply, this assigns the RecyclerView's own adapter property, not the
                    // fragment's feed adapter.
                    adapter = topAdapter
                }
                adapter.removeAllHeaderView()
                adapter.addHeaderView(topView.root)
                topAdapter.setNewInstance(list)
            }
        }
    }

    /**
     * Multi-type adapter over items, with its own layout for each type: 0 for posts, 1 for game
     * cards and 2 for ads. Load-more paging comes from LoadMoreModule.
     */
    inner class QuanZiDynamicAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder<ViewDataBinding>>(items), LoadMoreModule {

        init {
            //动态
            addItemType(0, R.layout.item_dynamic)
            //游戏
            addItemType(1, R.layout.item_dynamic_game)
            //广告
            addItemType(2, R.layout.item_ad)
        }

        /**
         * An empty payload list falls through to a full bind. The tvZan payload sent after a like
         * only redraws a post's count and icon, leaving its video and image grid untouched.
         */
        override fun convert(
            holder: BaseDataBindingHolder<ViewDataBinding>,
            item: MultiItemEntity,
            payloads: List<Any>
        ) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, holder.position)
                return
            }

            //点赞更新
            if (item.itemType == 0) {
                val dynamicBean = item as DynamicBean
                (holder.dataBinding as ItemDynamicBinding).apply {
                    tvZan.text = "${dynamicBean.zan}"
                    if (dynamicBean.is_zan == 0) {
                        val drawable = (resources.getDrawable(R.drawable.ic_nozan))
                        tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    } else {
                        val drawable = (resources.getDrawable(R.drawable.ic_zan1))
                        tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    }
                }
            }
        }

        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: MultiItemEntity) {
            when (item.itemType) {
                0 -> {
                    val dynamicBean = item as DynamicBean
                    (holder.dataBinding as ItemDynamicBinding).apply {
                        data = dynamicBean
                    }
                    (holder.dataBinding as ItemDynamicBinding).root.setOnClickListener {
                        // Tapping a post opens its detail page only once the login check passes.
                        if (AppUtils.checkLogin(this@QuanZiDynamicFragment)) {
                            PingLunDetailActivity.start(requireContext(), dynamicBean)
                        }
                    }
                    (holder.dataBinding as ItemDynamicBinding).apply {
                        tvZan.text = "${dynamicBean.zan}"
                        tvZan.setOnClickListener {
                            //点赞
                            if (AppUtils.checkLogin(this@QuanZiDynamicFragment)) {
                                // The local count and flag change only inside the callback passed
                                // to likeDynamic. For zan 5 with is_zan 0, the row shows 6 and the
                                // liked icon; another tap brings it back to 5. notifyItemChanged
                                // with the tvZan id routes the redraw through the payload convert.
                                DynamicRepository.likeDynamic(dynamicBean.id) {
                                    try {
                                        if (dynamicBean.is_zan == 0) {
                                            dynamicBean.zan = dynamicBean.zan + 1
                                            dynamicBean.is_zan = 1
                                        } else {
                                            dynamicBean.zan = dynamicBean.zan - 1
                                            dynamicBean.is_zan = 0
                                        }
                                        notifyItemChanged(holder.position, R.id.tvZan)
                                    } catch (t:Throwable){

                                    }
                                }
                            }
                        }

                        if (dynamicBean.is_zan == 0) {
                            val drawable = (resources.getDrawable(R.drawable.ic_nozan))
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        } else {
                            val drawable = (resources.getDrawable(R.drawable.ic_zan1))
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        }

                        // A tag is shown only for the two note values matched below, each with its
                        // own text colour; any other note hides the tag, just as an empty one
                        // does.
                        if (dynamicBean.note.isNullOrEmpty()){
                            tvTags.setVisible(false)
                        }else{
                            tvTags.setVisible(true)
                            if (dynamicBean.note == "常驻玩家"){
                                tvTags.setTextColor(Color.parseColor("#FFFF5D5D"))
                                tvTags.setBackgroundResource(R.drawable.bg_tips)
                                tvTags.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFECEC"))
                            }else if (dynamicBean.note == "资深玩家"){
                                tvTags.setTextColor(Color.parseColor("#FF6A3400"))
                                tvTags.setBackgroundResource(R.drawable.bg_tips)
                            }else{
                                tvTags.setVisible(false)
                            }
                        }

                        // Name colour and text are applied in a posted task, so they run after
                        // this bind call returns.
                        tvUserName.post {
                            TextColorUtils.setNameColor(tvUserName, dynamicBean.color)
                            tvUserName.text = dynamicBean.pet_name
                        }

                        // A video takes precedence over images: its first image, if any, becomes
                        // the cover, and the image grid is hidden.
                        if (!dynamicBean.video.isNullOrEmpty()) {
                            //视频
                            revImg.setVisible(false)

                            videoPlayer.setVisible(true)
                            if (dynamicBean.img != null && dynamicBean.img.size > 0) {
                                VideoUtils.setUpVideo(videoPlayer, dynamicBean.video, dynamicBean.img[0], holder.position)
                            } else {
                                VideoUtils.setUpVideo(videoPlayer, dynamicBean.video, null, holder.position)
                            }
                        } else if (!dynamicBean.img.isNullOrEmpty()) {
                            //图片
                            revImg.setVisible(true)

                            videoPlayer.setVisible(false)

                            // Six spans let one image take a full row (6), two sit side by side (3
                            // each) and three or more fill rows of three (2 each). The span
                            // depends only on the image count, so every cell in a post gets the
                            // same span.
                            val layoutManager = GridLayoutManager(
                                requireContext(),
                                6
                            )
                            layoutManager.spanSizeLookup =
                                object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        return when (dynamicBean.img.size) {
                                            1 -> {
                                                6
                                            }
                                            2 -> {
                                                3
                                            }
                                            else -> {
                                                2
                                            }
                                        }
                                    }
                                }
                            // only the first binding adds the divider
                            if (revImg.itemDecorationCount > 0) {
                                revImg.getItemDecorationAt(0)
                            } else revImg.addItemDecoration(
                                dividerDecoration!!.build()
                            )

                            revImg.layoutManager = layoutManager
                            // A new image adapter is built on every bind; tapping a thumbnail
                            // opens a preview of all the post's images, starting at that position.
                            val adapter = DynamicAdapter(
                                R.layout.game_detail_banner_item1,
                                dynamicBean.img,dynamicBean.video
                            )
                            revImg.adapter = adapter
                            adapter.setOnItemClickListener { _, _, position ->
                                AppUtils.previewImages(
                                    requireContext(),
                                    dynamicBean.img,
                                    position
                                )
                            }
                        } else {
                            videoPlayer.setVisible(false)
                            revImg.setVisible(false)
                        }
                    }
                }
                2 -> {
                    // 加载广告原生布局
                    val adContainer = holder.getView<FrameLayout>(R.id.adContainer)
                    // The ad row loads a fresh ad through showAd on every bind.
                    showAd(adContainer)
                 }
                1 -> {
                    //动态关联的游戏
                    val gameBean = item as DynamicGameBean
                    // Both the whole card and its download button open the game detail page by id.
                    val binding = holder.dataBinding as ItemDynamicGameBinding
                    binding.root.setOnClickListener {
                        AppUtils.startGameDetail(context, gameBean.id)
                    }
                    binding.data = gameBean
                    // Any failure converting point to a whole grade or setting it is caught,
                    // leaving the bar as the data binding set it. The bar is then disabled, so it
                    // only displays the grade.
                    try {
                        binding.rb.setGrade(gameBean.point.toInt())
                    } catch (t:Throwable){

                    }

                    binding.rb.isEnabled = false
                    // Point, type and size are joined with spaces on one line.
                    binding.tvType.text = "${gameBean.point}  ${gameBean.type}   ${gameBean.size}"
                    binding.tvDown.setOnClickListener {
                        AppUtils.startGameDetail(context, gameBean.id)
                    }
                }
            }
        }

    }

    /**
     * Binds each group entry. A tap opens the entry's url in BrowserActivity with its name as the
     * title, but only after the login check passes.
     */
    private inner class TopAdapter :
        BaseQuickAdapter<QunBean, BaseDataBindingHolder<ItemQuanziTopBinding>>(R.layout.item_quanzi_top) {
        override fun convert(holder: BaseDataBindingHolder<ItemQuanziTopBinding>, item: QunBean) {
            holder.dataBinding?.qun = item
            holder.itemView.setOnClickListener {
                if (AppConfig.uid.isEmpty()) {
                    loginPrompted = true
                }
                if (AppUtils.checkLogin(this@QuanZiDynamicFragment)) {
                ActivityUtils.startActivity(
                    requireActivity(),
                    BrowserActivity::class.java,
                    ExtraKeyConstants.titleKey() to item.name,
                    ExtraKeyConstants.urlKey() to item.url,
                    )
                }
            }
        }
    }

    private fun detachSubscriptions() {
    }

    companion object {
        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance(): QuanZiDynamicFragment {
            val args = Bundle()
            val fragment = QuanZiDynamicFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

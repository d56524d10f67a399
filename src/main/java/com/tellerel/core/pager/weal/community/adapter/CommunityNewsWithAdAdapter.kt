/*
 * Feeds a RecyclerView with a mixed list of community posts and ad slots, using a multi-type quick
 * adapter with load-more support. Callers pass raw post data to setPostData or addPostData. Both
 * wrap each post and insert an ad slot after every third post; when appending, the count continues
 * from the posts already in the list. Post rows are bound through data binding, with a plain
 * holder fallback, and show either a video player or a grid of images. Ad rows request a feed ad
 * sized to the screen width and place it in a container. The post accessors convert between
 * positions in the mixed list and positions among posts only.
 */
package com.tellerel.core.pager.weal.community.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.beans.FragCommunityBean
import com.tellerel.core.BindingVariables
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemCircleImageBinding
import com.tellerel.core.databinding.ItemFragCommunityBinding
import com.tellerel.core.utils.AdLoader
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.uis.tabs.util.toPx
import com.tellerel.core.utils.VideoUtils
import com.tellerel.core.utils.setVisible

/**
 * 社区信息流与广告混合适配器
 * 
 * 功能说明：
 * 1. 支持社区内容展示和广告混合显示，每3个帖子后插入一个广告位
 * 2. 自动处理视频和图片内容的展示
 * 3. 支持点击事件处理
 */
class CommunityNewsWithAdAdapter(private val activity: Activity) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null), LoadMoreModule {

    companion object {
        // 布局类型常量
        const val TYPE_POST = 0       // 帖子类型
        /**
         * Used as the item type of AdItem, and mapped to the ad layout in init.
         */
        const val TYPE_AD = 1         // 广告类型
        /**
         * Not registered in init and not handled in convert, so an item reporting this type gets
         * no layout mapping.
         */
        const val TYPE_EXTRA = 3      // 额外类型
    }

    /**
     * Maps each item type to its row layout. Child clicks on R.id.delect are routed to the
     * adapter's child click listener.
     */
    init {
        // 注册不同类型的布局
        addItemType(TYPE_POST, R.layout.item_frag_community)
        addItemType(TYPE_AD, R.layout.item_community_ad)
        addChildClickViewIds(R.id.delect)
    }

    /**
     * 帖子数据项
     */
    class PostItem(private val data: FragCommunityBean.Data) : MultiItemEntity {
        /**
         * Never changed after construction, so a PostItem always reports TYPE_POST.
         */
        private var type = TYPE_POST
        
        override val itemType: Int
            get() = type
        fun getData() = data
    }
    
    /**
     * 广告数据项
     */
    class AdItem : MultiItemEntity {
        private val type = TYPE_AD
        override val itemType: Int
            get() = type
    }

    /**
     * Chooses the view type from the item's class rather than its itemType. An out-of-range
     * position, or an entity that is neither class, falls back to the post layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= 0 && position < data.size) {
            return when (data[position]) {
                is PostItem -> TYPE_POST
                is AdItem -> TYPE_AD
                else -> TYPE_POST
            }
        }
        return TYPE_POST
    }

    /**
     * An out-of-range position returns a fresh PostItem wrapping an empty Data instead of
     * throwing, so callers always receive a post-shaped item.
     */
    override fun getItem(position: Int): MultiItemEntity {
        if (position >= 0 && position < data.size) {
            return super.getItem(position)
        }
        // 越界时返回空帖子
        return PostItem(FragCommunityBean.Data())
    }

    // ===== 公开接口方法 =====
    
    /**
     * 获取所有帖子数据
     */
    fun getPosts(): List<FragCommunityBean.Data> {
        // Ad slots are dropped, so the returned list keeps post order but not list positions.
        return data.filterIsInstance<PostItem>().map { it.getData() }
    }

    /**
     * 获取指定位置的帖子
     */
    fun getPostAt(originalPosition: Int): FragCommunityBean.Data? {
        // The index counts posts only. For P P P A P, originalPosition 3 returns the post in the
        // fifth row. An index at or beyond the post count yields null.
        val postItems = data.filterIsInstance<PostItem>()
        return if (originalPosition < postItems.size) {
            postItems[originalPosition].getData()
        } else null
    }

    /**
     * 获取混合列表中的帖子
     */
    fun getPostItem(position: Int): FragCommunityBean.Data? {
        // The position is in the mixed list, so it yields null for an ad slot or an out-of-range
        // position.
        val item = data.getOrNull(position)
        return if (item is PostItem) item.getData() else null
    }

    /**
     * 设置帖子数据（会完全替换现有数据）
     */
    fun setPostData(posts: List<FragCommunityBean.Data>) {
        // 完全清空重来
        data.clear()
        // The clear is announced before the rebuilt list is set, so the view is emptied first and
        // then refilled through setList.
        notifyDataSetChanged()
        
        val items = mutableListOf<MultiItemEntity>()
        // An ad follows the 3rd, 6th, 9th … post. For 7 posts the list becomes P P P A P P P A P,
        // and a trailing partial group gets no ad.
        posts.forEachIndexed { index, post ->
            items.add(PostItem(post))
            // 每4个位置插入广告位
            if ((index + 1) % 3 == 0) {
                items.add(AdItem())
            }
        }
        
        setList(items)
    }
    
    /**
     * 添加帖子数据（追加到现有数据）
     */
    fun addPostData(posts: List<FragCommunityBean.Data>) {
        // Posts already in the list, with ads excluded. This lets the every-third rule continue
        // across pages.
        val oldTotalPosts = data.count { it is PostItem }
        
        val items = mutableListOf<MultiItemEntity>()
        var adInsertCount = 0
        
        posts.forEachIndexed { index, post ->
            items.add(PostItem(post))
            // 每4个位置插入广告位（基于总数量计算）
            val totalPostsAfterAdd = oldTotalPosts + items.count { it is PostItem }
            // The running post total decides when an ad goes in. With 4 existing posts and 5 new
            // ones, the totals are 5, 6, 7, 8, 9, so ads follow the 2nd and 5th new posts.
            if (totalPostsAfterAdd % 3 == 0 && items.lastOrNull() !is AdItem) {
                items.add(AdItem())
                adInsertCount++
            }
        }
        
        // The new posts and ads are appended after the existing rows; the rows already shown are
        // not rearranged.
        addData(items)
    }
    
    /**
     * Casting to PostItem relies on getItemViewType having returned TYPE_POST only for PostItem
     * entries that are in range.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_POST -> bindPost(holder, (item as PostItem).getData())
            TYPE_AD -> bindAdView(holder)
        }
    }

    // ===== 帖子内容绑定 =====
    
    /**
     * 绑定帖子内容
     */
    private fun bindPost(holder: BaseViewHolder, item: FragCommunityBean.Data) {
        // A recycled row may already carry a binding. Otherwise one is created from the inflated
        // view.
        val binding = DataBindingUtil.getBinding<ItemFragCommunityBinding>(holder.itemView)
        
        if (binding == null) {
            // 尝试创建binding，如果失败则使用fallback
            try {
                val newBinding = ItemFragCommunityBinding.bind(holder.itemView)
                newBinding.setVariable(BindingVariables.data, item)
                newBinding.executePendingBindings()
                
                setupPostViews(newBinding, item, holder.layoutPosition)
            } catch (e: Exception) {
                // If binding the view fails, the row is filled through the holder's setText and
                // visibility calls. In that case the tag, video and image handling in
                // setupPostViews is skipped.
                e.printStackTrace()
                // 使用传统holder的fallback方法
                bindPostFallback(holder, item)
            }
        } else {
            // Binding已存在，正常绑定
            binding.setVariable(BindingVariables.data, item)
            binding.executePendingBindings()
            
            setupPostViews(binding, item, holder.layoutPosition)
        }
    }
    
    /**
     * 帖子绑定的fallback方法，使用传统holder方式
     */
    private fun bindPostFallback(holder: BaseViewHolder, item: FragCommunityBean.Data) {
        holder.setText(R.id.tvName, item.fabu)
        holder.setText(R.id.tev, item.lastTime)
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvShare, item.look)
        holder.setText(R.id.tvMsg, item.pinglun)
        holder.setText(R.id.tvZan, item.good)
        
        // A blank tag keeps its previous text, but the next line hides the view anyway.
        if (!item.biaoqian.isNullOrBlank()) {
            holder.setText(R.id.tvTag, item.biaoqian)
        }
        holder.setVisible(R.id.tvTag2, !item.video.isNullOrBlank())
        holder.setVisible(R.id.tvContent, !item.content.isNullOrBlank())
        holder.setVisible(R.id.tvTag, !item.biaoqian.isNullOrBlank())
    }
    
    /**
     * 设置帖子Views
     */
    private fun setupPostViews(binding: ItemFragCommunityBinding, item: FragCommunityBean.Data, position: Int) {
        // Each view's visibility is set explicitly on every bind, so a recycled row does not keep
        // state from an earlier post.
        binding.tvTag2.setVisible(!item.video.isNullOrBlank())
        binding.tvContent.setVisible(!item.content.isNullOrBlank())
        binding.tvTag.setVisible(!item.biaoqian.isNullOrBlank())
        binding.tvTag1.run {
            when {
                // isBest takes precedence. A post flagged both ways shows only the "置顶" badge, and
                // a post with neither flag hides the badge.
                item.isBest == "1"  -> {
                    setVisible(true)
                    backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FA8C08"))
                    text = "置顶"
                }
                item.isJiajing == "1" -> {
                    setVisible(true)
                    backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF726A"))
                    text = "精华"
                }
                else -> {
                    setVisible(false)
                }
            }
        }

        val images = item.image
        // Video takes priority over images. The first image becomes the cover, or an empty string
        // when there are no images.
        if (!item.video.isNullOrBlank()){
            binding.frame.setVisible(true)
            binding.video.setVisible(true)
            binding.rev.setVisible(false)
            if (!images.isNullOrEmpty()){
                VideoUtils.setUpVideo(binding.video,item.video,images[0],position)
            }else{
                VideoUtils.setUpVideo(binding.video,item.video,"",position)
            }
        }else{
            if (images.isNullOrEmpty() || images.size <= 0){
                binding.video.setVisible(false)
                binding.rev.setVisible(false)
                binding.frame.setVisible(false)
            }else{
                binding.video.setVisible(false)
                binding.frame.setVisible(true)
                binding.rev.setVisible(true)
                // A single image uses the narrower 208 dp width, and any larger count uses 339 dp.
                if (images.size == 1){
                    ViewUtils.setWidth(binding.rev,208.toPx())
                }else{
                    ViewUtils.setWidth(binding.rev,339.toPx())
                }
                val manager = GridLayoutManager(binding.root.context,6).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                        override fun getSpanSize(i: Int): Int {
                            // Spans are taken out of 6. One image fills the row (6), two images
                            // sit side by side (3 each), and three or more go three per row (2
                            // each).
                            return when (item.image.size) {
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
                }
                
                // 避免重复添加itemDecoration
                if (binding.rev.itemDecorationCount <= 0) {
                    // Recycled rows keep their decoration, and the surrounding check stops a
                    // second copy from doubling the spacing.
                    val divider = com.littlejerk.rvdivider.builder.XGridBuilder(binding.root.context)
                        .setSpacing(3f)
                        .setColor(Color.BLUE)
                        .setHLineColor(Color.WHITE)
                        .setVLineColor(Color.WHITE)
                        .setIncludeEdge(false)
                        .setVerticalIncludeEdge(true)
                        .build()
                    binding.rev.addItemDecoration(divider)
                }
                
                binding.rev.layoutManager = manager
                // A new image adapter is created on every bind, replacing the previous one on the
                // recycled RecyclerView.
                val adapter = object : BaseQuickAdapter<String, BaseDataBindingHolder<ItemCircleImageBinding>>(R.layout.item_circle_image,images){
                    override fun convert(holder: BaseDataBindingHolder<ItemCircleImageBinding>, item: String) {
                        holder.dataBinding?.setText(item)
                    }

                }
                binding.rev.adapter = adapter
                // Opens a preview of all the post's images, starting at the tapped index.
                adapter.setOnItemClickListener { _, _, i ->
                    AppUtils.previewImages(binding.root.context,item.image,i)
                }
            }
        }
    }

    // ===== 广告展示 =====
    
    /**
     * 绑定广告视图：按屏幕宽度减去边距计算广告宽度，加载并展示信息流广告
     */
    private fun bindAdView(holder: BaseViewHolder) {
        // The container and loading text are reset on every bind, because a recycled ad row still
        // holds the previous ad and its messages.
        val container = holder.getView<FrameLayout>(R.id.adContainer)
        val tvLoadingText = holder.getView<TextView>(R.id.adLoadingText)
        
        container.visibility = View.VISIBLE
        container.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        
        // 设置为WRAP_CONTENT并重新布局
        val layoutParams = container.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        container.layoutParams = layoutParams
        
        // Removing the old views first keeps a previously shown ad from remaining while the new
        // one loads.
        container.removeAllViews()
        
        tvLoadingText.visibility = View.VISIBLE
        
        val displayMetrics = activity.resources.displayMetrics
        // This equals widthPixels minus 36 dp. For example, 1080 px at density 3 gives (360 − 36)
        // × 3 = 972 px.
        val screenWidth = (displayMetrics.widthPixels / displayMetrics.density - 36f) * displayMetrics.density
        val targetAdWidth = screenWidth.toInt()
        
        // Every bind of an ad row starts a new load. The loading text stays visible until the
        // callback runs.
        AdLoader.loadFeedAd(activity, targetAdWidth, 0) { ad ->
            if (ad != null) {
                tvLoadingText.visibility = View.GONE
                container.visibility = View.VISIBLE
                // Any result other than 1 from showing the ad is reported with the same failure
                // text used when no ad loads.
                AdLoader.showFeedAd(activity, ad, container) { result ->
                    if (result != 1) {
                        tvLoadingText.text = "广告加载失败"
                        tvLoadingText.visibility = View.VISIBLE
                    }
                }
            } else {
                tvLoadingText.text = "广告加载失败"
                tvLoadingText.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Shows a paged comment list with an ad row after every third comment. setCommentData replaces the
 * list and addCommentData appends a page; both wrap each comment in CommentItem and add AdItem
 * rows, then hand the list to setList. The base adapter calls convert for each row, which either
 * binds a comment with a nested reply adapter or starts an ad load into the row's container. Every
 * ad that arrives is kept in adViews until destroyAd, so the owner should call it when the list is
 * torn down.
 */
package com.tellerel.core.pager.weal.community.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.CommunityPingLunBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemCommunityPinglunBinding
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.AdLoader
import com.tellerel.core.utils.setVisible

/**
 * The activity hosts both the ad loading and the reply dialog; the view model carries out likes
 * and replies.
 */
class PingLunWithAdAdapter(
    private val viewModel: CommunityViewModel,
    private val activity: Activity
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(), LoadMoreModule {
    
    companion object {
        const val TYPE_COMMENT = 0
        const val TYPE_AD = 1
        const val TYPE_PLACEHOLDER = 3
    }
    
    // 数据项封装类
    class CommentItem(val data: CommunityPingLunBean.Data) : MultiItemEntity {
        override val itemType: Int = TYPE_COMMENT
    }
    
    class AdItem : MultiItemEntity {
        override val itemType: Int = TYPE_AD
    }
    
    /**
     * Every ad loaded for a row, shown or not, so destroyAd releases them all.
     */
    private val adViews = mutableListOf<TTNativeExpressAd>()
    
    /**
     * Each row type must be registered with a layout here or the base adapter cannot inflate it.
     */
    init {
        // 注册所有布局类型
        addItemType(TYPE_COMMENT, R.layout.item_community_pinglun)
        addItemType(TYPE_AD, R.layout.item_community_ad)
        
        // Clicks on these ids reach whatever item-child click listener the owner sets on this
        // adapter, not the nested reply adapter.
        addChildClickViewIds(R.id.tvZan, R.id.back)
    }
    
    /**
     * The row type comes from the item's class; any other entity is bound as a comment. [position]
     * is in the data list: the base adapter keeps the header, footer, empty and load-more rows.
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CommentItem -> TYPE_COMMENT
            is AdItem -> TYPE_AD
            else -> TYPE_COMMENT
        }
    }

    /**
     * 设置评论数据，并在每3个评论后插入广告
     */
    fun setCommentData(commentList: List<CommunityPingLunBean.Data>) {

        // With 7 comments the result is C C C A C C C A C: the counter is checked after each add,
        // so no ad follows a trailing group of fewer than three.
        val mixedList = mutableListOf<MultiItemEntity>()
        var commentIndex = 0

        for (i in commentList.indices) {
            mixedList.add(CommentItem(commentList[i]))
            commentIndex++

            // 每3个评论后插入一个广告
            if (commentIndex % 3 == 0) {
                mixedList.add(AdItem())
            }
        }


        setList(mixedList)
    }

    /**
     * 添加评论数据到现有列表
     */
    fun addCommentData(commentList: List<CommunityPingLunBean.Data>) {

        // Copies the current rows, ads included, so earlier ads keep their places and the whole
        // list is replaced through setList.
        val newList = data.toMutableList()
        var commentIndex = 0
        var adIndex = 0 // 用于记录新增加的广告数量

        for (i in commentList.indices) {
            newList.add(CommentItem(commentList[i]))
            commentIndex++

            // 检查是否需要插入广告：每3个评论后插入一个广告
            val currentCommentCount = newList.count { it is CommentItem }
            // 注意：这里计算的是总评论数，而不仅仅是本次新增的
            val shouldInsertAd = (currentCommentCount % 3 == 0)

            if (shouldInsertAd) {
                // 避免连续插入两个广告
                val lastIsAd = newList.lastOrNull() is AdItem

                if (!lastIsAd) {
                    newList.add(AdItem())
                    adIndex++
                }
            }
        }


        setList(newList)
    }

    /**
     * Runs on every bind of an ad row, so scrolling an ad row back into view requests a fresh ad,
     * and each one is added to adViews.
     */
    private fun loadAd(holder: BaseViewHolder) {
        val adContainer = holder.getView<FrameLayout>(R.id.adContainer)
        val loadingView = holder.getView<TextView>(R.id.adLoadingText)
        
        // 确保广告容器可见并准备好
        adContainer.visibility = View.VISIBLE
        adContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        // A recycled holder may still contain the previous ad's view, which has to be cleared
        // before the new one is attached.
        adContainer.removeAllViews()
        
        loadingView.visibility = View.VISIBLE

        
        AdLoader.loadFeedAd(activity, 0, 0) { ad ->
            if (ad != null) {
                adViews.add(ad)
                
                loadingView.visibility = View.GONE
                // 确保容器在展示前是可见的
                adContainer.visibility = View.VISIBLE
                
                // Any error code other than 1 puts the failure text back over the container.
                AdLoader.showFeedAd(activity, ad, adContainer) { errorCode ->
                    if (errorCode != 1) {
                        
                        loadingView.text = "广告加载失败"
                        loadingView.visibility = View.VISIBLE
                    }
                }
            } else {
                loadingView.text = "广告加载失败"
                loadingView.visibility = View.VISIBLE
            }
        }
    }

    private fun bindComment(holder: BaseViewHolder, item: CommunityPingLunBean.Data) {
        // Uses the holder's existing binding, or binds the item view on first use; if neither
        // works the row is left unbound.
        val view = holder.getBinding<ItemCommunityPinglunBinding>() ?: DataBindingUtil.bind<ItemCommunityPinglunBinding>(holder.itemView) ?: return
        view.setData(item)
        // The heading is shown only on the first layout position, which counts header rows too.
        view.title.setVisible(holder.layoutPosition == 0)
        val adapter = PingLunChildAdapter2(item.list)
        view.recyclerView.adapter = adapter
        // The lambda's adapter and view shadow the outer names: here they are the reply adapter
        // and the clicked child view.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val child = adapter.data[i] as CommunityPingLunBean.Data
            if (view.id == R.id.childZan) {
                viewModel.like(1, child.id, child.uid) {
                    if (it == 1) {
                        // If the count is not an integer the number is left as it is, but the
                        // liked flag below still flips and the row is redrawn.
                        try {
                            if (child.isGood) {
                                child.good = (child.good.toInt() - 1).toString()
                            } else {
                                child.good = (child.good.toInt() + 1).toString()
                            }
                        } catch (e: Throwable) {
                        }
                        child.setGood(!child.isGood)
                        adapter.notifyItemChanged(i)
                    }
                }
            } else if (view.id == R.id.back) {
                // The dialog's receiver is passed on as the reply along with the parent comment's
                // id and the replied-to user's uid.
                activity.showSendMessageDialog("回复@${child.petName}") {
                    viewModel.sendReply("1", this, item.id, child.uid) {
                        
                    }
                }
            }
        }
    }
    
    /**
     * The switch uses the holder's view type, so an item whose type matches neither branch is not
     * bound.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_COMMENT -> bindComment(holder, (item as CommentItem).data)
            TYPE_AD -> loadAd(holder)
        }
    }
    
    /**
     * 获取评论数据列表（不包括广告）
     */
    fun getComments(): List<CommunityPingLunBean.Data> {
        // Ad rows are dropped, so the result follows comment order but not adapter positions.
        return data.filterIsInstance<CommentItem>().map { it.data }
    }
    
    /**
     * 销毁广告资源
     */
    fun destroyAd() {
        // Releases ads whether or not they are still on screen; adViews then starts empty for any
        // later loads.
        adViews.forEach { it.destroy() }
        adViews.clear()
    }
}

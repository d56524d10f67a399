/*
 * Binds community posts to rows: text tags, a pinned or featured label, and one media area. The
 * media area shows a video player if the post has a video, otherwise a nested image grid if it has
 * images, otherwise nothing. The grid gets a new layout manager and a new inner adapter on every
 * bind. Tapping a grid cell opens a preview of all of the post's images at that index.
 */
package com.tellerel.core.pager.weal.community.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.beans.FragCommunityBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemCircleImageBinding
import com.tellerel.core.databinding.ItemFragCommunityBinding
import com.tellerel.core.uis.tabs.util.toPx
import com.tellerel.core.utils.VideoUtils
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible
import com.littlejerk.rvdivider.builder.XGridBuilder
import androidx.recyclerview.widget.GridLayoutManager

class CommunityNewsAdapter : BaseQuickAdapter<FragCommunityBean.Data,
        BaseDataBindingHolder<ItemFragCommunityBinding>>(R.layout.item_frag_community), LoadMoreModule {


    init {
        // Clicks on delect go to the host's item child click listener; this adapter does not
        // handle them.
        addChildClickViewIds(R.id.delect)

    }

    override fun convert(
            holder: BaseDataBindingHolder<ItemFragCommunityBinding>,
            item: FragCommunityBean.Data,
    ) {
        holder.dataBinding?.let { binding ->
            binding.data = item
            // tvTag2 follows whether a video link exists, not which media branch runs below.
            binding.tvTag2.setVisible(!item.video.isNullOrBlank())
            binding.tvContent.setVisible(!item.content.isNullOrBlank())
            binding.tvTag.setVisible(!item.biaoqian.isNullOrBlank())
            // isBest wins over isJiajing, so a post with both set to "1" shows only the first
            // label and tint.
            if (item.isBest == "1") {
                binding.tvTag1.setVisible(true)
                binding.tvTag1.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FA8C08"))
                binding.tvTag1.text = "置顶"
            } else if (item.isJiajing == "1") {
                binding.tvTag1.setVisible(true)
                binding.tvTag1.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF726A"))
                binding.tvTag1.text = "精华"
            } else {
                // Rows are recycled, so the label must be hidden here or a label from an earlier
                // post would stay on screen.
                binding.tvTag1.setVisible(false)
            }

            // Video takes priority: a post with both a video and images shows only the player. The
            // first image, if any, is passed as the player's cover, otherwise an empty string.
            if (item.video.isNullOrBlank().not()) {
                binding.frame.setVisible(true)
                binding.video.setVisible(true)
                binding.rev.setVisible(false)
                if (item.image.isNullOrEmpty().not()) {
                    VideoUtils.setUpVideo(
                            binding.video,
                            item.video,
                            item.image[0],
                            holder.layoutPosition
                    )
                } else {
                    VideoUtils.setUpVideo(
                            binding.video,
                            item.video,
                            "",
                            holder.layoutPosition
                    )
                }
            } else if (item.image.isNullOrEmpty().not() && item.image.size > 0) {
                binding.video.setVisible(false)
                binding.frame.setVisible(true)
                binding.rev.setVisible(true)
                if (item.image.size == 1) {
                    // One image gets a narrower 208-unit width, converted with toPx. Any larger
                    // count gets 339, wide enough for a row of two or three cells.
                    ViewUtils.setWidth(binding.rev, 208.toPx())
                } else {
                    ViewUtils.setWidth(binding.rev, 339.toPx())
                }
                // Six spans divide evenly for all layouts. The span sizes below give 6 (one per
                // row), 3 (two per row) or 2 (three per row). For example, 4 images get span 2
                // each, giving rows of 3 and 1.
                val layoutManager = GridLayoutManager(context, 6)
                layoutManager
                        .setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                            // position is ignored, so every cell in one post has the same size,
                            // chosen only by the image count.
                            override fun getSpanSize(position: Int): Int {
                                return when (item.image.size) {
                                    1 -> 6
                                    2 -> 3
                                    else -> 2
                                }
                            }
                        })
                // A recycled RecyclerView keeps its decorations, so without this check each bind
                // would add another spacing layer.
                if (binding.rev.itemDecorationCount <= 0) {
                    val itemDecoration = XGridBuilder(context)
                            .setSpacing(3f)
                            .setColor(Color.BLUE)
                            .setHLineColor(Color.WHITE)
                            .setVLineColor(Color.WHITE)
                            .setIncludeEdge(false)
                            .setVerticalIncludeEdge(true)
                            .build()
                    binding.rev.addItemDecoration(itemDecoration)
                }
                binding.rev.layoutManager = layoutManager

                // The inner adapter takes item.image as its data, so the grid shows that post's
                // list of image URLs.
                val imageAdapter = object :
                        BaseQuickAdapter<String, BaseDataBindingHolder<ItemCircleImageBinding>>(
                                R.layout.item_circle_image,
                                item.image
                        ) {
                    override fun convert(
                            holder: BaseDataBindingHolder<ItemCircleImageBinding>,
                            item: String,
                    ) {
                        holder.dataBinding?.let {
                            // The layout's text variable receives the image URL string.
                            it.text = item
                        }
                    }
                }

                binding.rev.adapter = imageAdapter
                // Here item is the post, not an inner URL, so position indexes into item.image.
                imageAdapter.setOnItemClickListener { adapter, view, position ->
                    previewImage(item, adapter, view, position)
                }
            } else {
                // Hide the whole media area so a recycled row keeps no player or grid from an
                // earlier post.
                binding.video.setVisible(false)
                binding.rev.setVisible(false)
                binding.frame.setVisible(false)
            }
        }
    }

    private fun previewImage(
            item: FragCommunityBean.Data,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
    ) {
        // Passes the full image list so the preview opens at the tapped image and the user can
        // page through the others.
        AppUtils.previewImages(context, item.image, position)
    }
}

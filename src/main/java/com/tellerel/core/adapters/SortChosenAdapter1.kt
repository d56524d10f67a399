/*
 * Binds each Game row of a load-more list: an info line, a discount badge, a row of colored tag
 * chips, and a media area that shows a muted video player, a still image, or nothing. All work
 * happens in convert, which the base adapter calls on every bind of a recycled holder, so each
 * branch sets visibility both ways instead of relying on layout defaults. Sizing and player setup
 * are deferred with post because the view's width is only known after layout.
 */
package com.tellerel.core.adapters

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.databinding.FragSortRightItemJingxuanBinding
import com.tellerel.core.utils.VideoUtils
import com.tellerel.core.utils.setVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

/**
 * 精选列表适配器
 * 包含视频播放功能
 */
class SortChosenAdapter1 : BaseQuickAdapter<Game, BaseDataBindingHolder<FragSortRightItemJingxuanBinding>>(R.layout.frag_sort_right_item_jingxuan),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<FragSortRightItemJingxuanBinding>,
        item: Game
    ) {
        val binding = holder.dataBinding
        binding?.setData(item)
        
        if (binding != null) {
            // The leading spaces and three-space gaps are literal, e.g. point 4.5, fenlei RPG and
            // size 1.2G give "  4.5   RPG   1.2G".
            binding.tvInfo.text = "  ${item.point}   ${item.fenlei}   ${item.size}"
            
            // 设置图片尺寸
            holder.dataBinding!!.fragVideo.let {
                it.post {
                    // post runs after layout, so the width is real; before layout it is 0 and the
                    // height would be 0 too. A 1000 px wide frame is given 560 px.
                    ViewUtils.setHeight(it, (it.width * 0.56).toInt())
                }
            }
            
            // 设置折扣标签
            binding.apply {
                val discount = this.btDiscount
                val zhekou = item.zhekou
                // A null or empty discount hides the badge; a bare number such as "8.5" gets 折
                // appended, while "8.5折" is shown as is.
                if (zhekou.isNullOrEmpty()) {
                    discount.setVisible(false)
                } else {
                    if (!zhekou.contains("折")) {
                        discount.text = "${zhekou}折"
                    } else {
                        discount.text = zhekou
                    }
                    discount.setVisible(true)
                    // Any value containing "10", e.g. "10" or "10折", hides the badge again right
                    // after it was shown.
                    if (zhekou.contains("10")) {
                        discount.setVisible(false)
                    }
                }
            }
            
            // 设置标签
            val biaoqian = item.biaoqian
            if (biaoqian.isNullOrEmpty()) {
                binding.bq.setVisible(false)
            } else {
                binding.bq.setVisible(true)
                // Holders are recycled, so chips from the previous game must be cleared or they
                // would pile up on each rebind.
                binding.bq.removeAllViews()
                for (i in biaoqian.indices) {
                    val textView = TextView(context)
                    // Padding is converted from dp with anko's dip, whereas the 10 in the right
                    // margin below is raw pixels.
                    textView.setPadding(context.dip(4), context.dip(2), context.dip(4), context.dip(2))
                    textView.gravity = Gravity.CENTER
                    textView.textSize = 10f

                    textView.text = biaoqian[i]

                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, 0, 10, 0)
                    textView.layoutParams = lp
                    // The first three chips get styles bq1, bq2 and bq3, and later chips fall back
                    // to bq1, so five tags render as bq1, bq2, bq3, bq1, bq1.
                    when (i) {
                        0 -> {
                            textView.background =
                                context.resources.getDrawable(R.drawable.bq1)
                            textView.textColor = context.resources.getColor(R.color.bq1)
                        }
                        1 -> {
                            textView.background =
                                context.resources.getDrawable(R.drawable.bq2)
                            textView.textColor = context.resources.getColor(R.color.bq2)
                        }
                        2 -> {
                            textView.background =
                                context.resources.getDrawable(R.drawable.bq3)
                            textView.textColor = context.resources.getColor(R.color.bq3)
                        }
                        else -> {
                            textView.background =
                                context.resources.getDrawable(R.drawable.bq1)
                            textView.textColor = context.resources.getColor(R.color.bq1)
                        }
                    }
                    binding.bq.addView(textView)
                }
            }
            
            // 设置视频播放
            val videoUrl = item.video_url
            // Video takes priority: with a non-empty video_url the still image is hidden even when
            // video_img is set.
            if (!videoUrl.isNullOrEmpty()) {
                holder.dataBinding!!.fragVideo.let {
                    it.post {
                        // 设置图片尺寸
                        ViewUtils.setHeight(it, (it.width * 0.56).toInt())

                        // 显示视频播放器
                        binding.bigImg.setVisible(false)
                        binding.videoPlayer.setVisible(true)
                        binding.fragVideo.setVisible(true)
                        // layoutPosition is read when the posted block runs, not at bind time. The
                        // init listener set next goes on the shared GSYVideoManager singleton, so
                        // it mutes whichever player that manager initializes, not only this row's.
                        binding.videoPlayer.setPlayPosition(holder.layoutPosition)

                        // 设置播放器初始化监听器
                        GSYVideoManager.instance().setPlayerInitSuccessListener { _, _ ->
                            GSYVideoManager.instance().setNeedMute(true)
                        }

                        // 播放视频
                        VideoUtils.setUpVideo(binding.videoPlayer, item.video_url, item.video_img, holder.layoutPosition)
                    }
                }
            } else {
                // 无视频时显示图片
                val videoImg = item.video_img
                // Without a video, the frame stays visible for a still image and is hidden
                // entirely when neither a video nor an image URL is present.
                if (!videoImg.isNullOrEmpty()) {
                    binding.bigImg.setVisible(true)
                    binding.videoPlayer.setVisible(false)
                    binding.fragVideo.setVisible(true)
                } else {
                    binding.bigImg.setVisible(false)
                    binding.videoPlayer.setVisible(false)
                    binding.fragVideo.setVisible(false)
                }
            }
        }
    }
}

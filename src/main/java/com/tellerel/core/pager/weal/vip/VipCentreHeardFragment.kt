/*
 * Shows a list of VIP gift items for one category, the `type` argument, and lets the user wear or
 * take off one item at a time. `loadGifts` fetches the list through `GiftRepository` and hands the
 * same list instance to both `gifts` and the adapter. Each row is styled by its `is_peidai` value.
 * A tap calls `equipGift`, and its callback changes the flags in that shared list, refreshes the
 * affected rows and, for types 1 and 4, posts the new image on `LiveEventBus`. `type` must be read
 * from the arguments before `loadGifts` runs.
 */
package com.tellerel.core.pager.weal.vip

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.VipCentreGift
import com.elvonex.core.requests.GiftRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContentHeaderBinding
import com.tellerel.core.utils.TextColorUtils
import com.tellerel.core.utils.setVisible
import kotlinx.android.synthetic.main.fragment_vipcentre.*

class VipCentreHeardFragment : BaseFragment() {

    companion object {
        /**
         * The category is stored under the "type" key, which `onViewCreated` reads back.
         */
        fun newInstance(type: Int) = VipCentreHeardFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    // This is the same list object the adapter displays, so the flag changes made in the click
    // callback change the adapter's rows directly.
    private var gifts: ArrayList<VipCentreGift>? = arrayListOf()
    private var selectedPosition = 0
    // Nullable because `arguments?.getInt` yields null when no arguments exist. The adapter reads
    // it at bind and click time, so it must be set before rows are bound.
    private var type: Int? = 0

    val adapter =
        object :
            BaseQuickAdapter<VipCentreGift, BaseDataBindingHolder<ItemVipcentreContentHeaderBinding>>(
                R.layout.item_vipcentre_content_header
            ) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemVipcentreContentHeaderBinding>,
                item: VipCentreGift
            ) {
                val dataBinding = holder.dataBinding
                dataBinding?.data = item
                dataBinding?.run {
                    tvTab.setVisible(!item.name.isNullOrBlank())

                    // Value 0 renders a wearable row, 1 renders the worn row, and any other value
                    // renders a locked row with a disabled button.
                    when (item.is_peidai) {
                        0 -> {
//                            未配戴
                            bg.setBackgroundResource(R.drawable.act_answer_submit_bg_red)
                            bg.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F3F4F8"))
                            // Only type 2 hides and disables the action; a null type or any other
                            // number, for example 1, keeps it visible and enabled.
                            tvAction.isEnabled = type == null || type != 2
                            tvAction.setVisible(type == null || type != 2)
                            tvAction.text = "穿戴"
                            tvTips.text=item.title
                            if(type!=null&&type==2){
                                tvTips.textSize=14f
                            }
                            tvAction.setTextColor(Color.parseColor("#FF4F3200"))
                            tvAction.setBackgroundResource(R.drawable.bg_btn_open)
                        }
                        1 -> {
//                            已配戴
                            bg.setBackgroundResource(R.drawable.bg_item_vip_select)
                            // The grey tint an unworn bind left on this row would cover the selection.
                            bg.backgroundTintList = null
                            tvAction.isEnabled = type == null || type != 2
                            tvAction.setVisible(type == null || type != 2)

                            if(type!=null&&type==2){
                                tvTips.textSize=14f
                                tvTips.setText("当前")
                                tvTips.setTextColor(Color.parseColor("#FFE7BD60"))
                            }else {
                                tvTips.text=item.title
                                tvAction.setTextColor(Color.parseColor("#FF4F3200"))
                            }
                            tvAction.text = "脱下"
                            tvAction.setBackgroundResource(R.drawable.bg_btn_opened)
                        }
                        else -> {
                            bg.setBackgroundResource(R.drawable.act_answer_submit_bg_red)
                            bg.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F3F4F8"))
                            tvAction.isEnabled = false
                            tvAction.setVisible(type == null || type != 2)
                            tvTips.text=item.title
                            if(type!=null&&type==2){
                                tvTips.textSize=14f
                            }
                            tvAction.text = "穿戴"
                            tvAction.setTextColor(resources.getColor(R.color.font_66))
                            tvAction.setBackgroundResource(R.drawable.bg_btn_unopen)
                        }
                    }

                    // The listener is set again on every bind, so it captures the item and holder
                    // of the row currently shown.
                    tvAction.setOnClickListener {
                        GiftRepository.equipGift(type, item.id) {
                            // After this loop no item is marked worn. `index` holds the last row
                            // that had been worn, or stays -1 if none was.
                            var index = -1
                            gifts?.forEachIndexed { i, gift ->
                                if (gift.is_peidai == 1) {
                                    gifts?.get(i)?.is_peidai = 0
                                    index = i
                                }
                            }
                            // Tapping the row that was already worn acts as a take-off. For
                            // example, with row 3 worn, tapping row 3 leaves row 3 cleared and
                            // refreshed, and posts an empty image.
                            if (holder.position == index) {
                                notifyItemChanged(index)
                                if (type == 1) {
                                    // Type 1 updates "frame_img" and type 4 updates "icon_img". An
                                    // empty string is sent when the item is taken off.
                                    LiveEventBus.get<String>("frame_img").post("")
                                }
                                if (type == 4) {
                                    LiveEventBus.get<String>("icon_img").post("")
                                }
                            } else {
                                // For example, with row 3 worn, tapping row 5 refreshes row 3 as
                                // cleared, then marks row 5 worn and refreshes it.
                                notifyItemChanged(index)
                                gifts?.get(holder.position)?.is_peidai = 1
                                notifyItemChanged(holder.position)
                                if (type == 1) {
                                    LiveEventBus.get<String>("frame_img").post(item.frame_img)
                                }
                                if (type == 4) {
                                    LiveEventBus.get<String>("icon_img").post(item.medal_img)
                                }
                            }
                        }
                    }

                    // `post` defers the name styling until after the current layout work on the
                    // view's message queue.
                    tvName.post {
                        TextColorUtils.setNameColor(tvName, item.color)
                        tvName.text = item.pet_name
                    }
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_vipcentre, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here, before `loadGifts`, so the fetch and every row bind use the fragment's
        // category.
        type = arguments?.getInt("type")

        rvList.layoutManager = LinearLayoutManager(requireContext())
        // The header and pull-to-refresh are switched off, so `loadGifts` is the only path that
        // fills the list.
        heade.setVisible(false)
        swipe.isRefreshing = false
        swipe.isEnabled = false
        rvList.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        adapter.addChildClickViewIds(R.id.ad_full_id)
        loadGifts()
    }

    fun loadGifts() {
        // A null result is ignored, so the previously shown list stays in place.
        GiftRepository.fetchGifts(type) { list ->
            list?.let {
                gifts = it
                // Passing the same list as `gifts` keeps the click callback's flag edits in step
                // with what the adapter renders.
                adapter.setNewInstance(it)
            }
        }
    }
}

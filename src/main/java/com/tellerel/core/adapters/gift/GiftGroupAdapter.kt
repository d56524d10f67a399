/*
 * Binds the header rows of the gift list. Each header shows an icon, a name and a formatted count,
 * plus either a horizontal tag strip or a description view, chosen by whether the tag list is
 * empty. Tapping a header expands or collapses its children through the hosting node adapter and
 * turns the arrow image with a 500 ms rotation. A header whose child list is empty shows a toast
 * and is left as it is. convert also sets the arrow rotation from isExpanded, so a recycled row
 * takes the state of the item just bound.
 */
package com.tellerel.core.adapters.gift

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.NetUtils
import com.elvonex.core.beans.GiftList
import com.tellerel.core.R
import com.tellerel.core.adapters.BiaoQian2023Adapter
import com.tellerel.core.utils.ImageLoader

/**
 * 礼包分类列表
 */
class GiftGroupAdapter : BaseNodeProvider() {


    override val layoutId: Int
        get() {
            return R.layout.gift_item_1
        }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as GiftList
        val bq = helper.getView<RecyclerView>(R.id.bq)
        val desc = helper.getView<TextView>(R.id.desc)
        val start = helper.getView<ImageView>(R.id.start)
        ImageLoader.load(helper.getView(R.id.image), item.icon)
        // A recycled holder may keep the other case's visibility, so both branches set both views.
        // A new LinearLayoutManager and adapter are made on every bind that has tags.
        if (item.biaoqian.isNotEmpty()) {
            bq.visibility = View.VISIBLE
            desc.visibility = View.GONE
            bq.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            bq.adapter = BiaoQian2023Adapter(item.biaoqian)
        } else {
            bq.visibility = View.GONE
            desc.visibility = View.VISIBLE
        }
        // giftNum2 is used as a format pattern, and lb_num fills its placeholder.
        helper.setText(R.id.type, String.format(context.getString(R.string.giftNum2), item.lb_num))
            .setText(R.id.name, item.name)
        if (item.isExpanded) {
            ObjectAnimator.ofFloat(start, "rotation", -90F).setDuration(500).start()
        } else
            ObjectAnimator.ofFloat(start, "rotation", 0F).setDuration(500).start()
    }

    /**
     * 展开动画
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        val start = helper.getView<ImageView>(R.id.start)
        data as GiftList
        // Without this check, expanding a header with no children would change nothing visible, so
        // the user gets a toast instead.
        if (data.list.isEmpty()) {
            NetUtils.showToast(context.getString(R.string.thisGameHaveNoGift))
        } else {
            // The adapter's expand and collapse change the node list. This method only starts the
            // arrow animation, and false turns off the adapter's own change animation.
            if (data.isExpanded) {
                //如果是已经展开
                getAdapter()?.collapse(position, false)
                ObjectAnimator.ofFloat(start, "rotation", 0F).setDuration(500).start()
            } else {
                //展开
                getAdapter()?.expand(position, false)
                ObjectAnimator.ofFloat(start, "rotation", 90F).setDuration(500).start()
            }
        }
    }

    override val itemViewType: Int
        get() {
            return 0
        }
}

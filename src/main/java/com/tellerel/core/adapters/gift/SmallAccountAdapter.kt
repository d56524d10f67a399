/*
 * Binds one account row of a node list, with view type 0 next to SmallChildAdapter's 1. The delete
 * button opens a confirm dialog that cannot be cancelled, and its message is formatted with the
 * number of games under the account. Confirming calls SmallRepository.deleteSmall with the uid,
 * and its callback removes the item and refreshes the list. The sell button opens
 * SmallToSellActivity with the item as an extra, but only when the account has games. Tapping the
 * row toggles its children or shows a toast when there are none.
 */
package com.tellerel.core.adapters.gift

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.NetUtils
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.beans.Small
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import com.tellerel.core.pager.weal.accountbuy.SmallToSellActivity
import com.tellerel.core.uis.DialogUtils
import com.tellerel.core.utils.ActivityUtils

/**
 * 小号管理列表
 */
class SmallAccountAdapter : BaseNodeProvider() {
    override val layoutId: Int
        get() {
            return R.layout.small_child_item
        }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as Small
        helper.setText(R.id.tvName, item.user_name)
            .setText(R.id.tvTime, item.reg_time)
        // The listeners capture item, so each rebind replaces them with listeners tied to the
        // account just bound.
        helper.getView<TextView>(R.id.btDelete).setOnClickListener {
            //删除小号
            DialogUtils.showDialog(
                context,
                context.getString(R.string.deleteSmall3),
                String.format(context.getString(R.string.deleteSmall4), item.data.size),
                context.getString(R.string.sure),
                context.getString(R.string.cancel),
                {
                    SmallRepository.deleteSmall(
                        item.uid
                    ) {
                        // The row is found by its account when the delete result arrives, not by the
                        // holder, which may have been rebound since; its shown games go with it.
                        getAdapter()?.remove(item)
                        getAdapter()?.notifyDataSetChanged()
                    }
                }, {
                }
            ).setCancelable(false)
        }
        helper.getView<TextView>(R.id.btSold).setOnClickListener {
            //出售小号
            if (item.data.isEmpty()) {
                NetUtils.showToast(context.getString(R.string.smallNoPlayGame))
            } else {
                // The extra is keyed by ExtraKeyConstants.smallKey(), so the opened activity must
                // read the same key to get the account back.
                ActivityUtils.startActivity(context, SmallToSellActivity::class.java, ExtraKeyConstants.smallKey() to item)
            }
        }
    }

    /**
     * 展开或收起
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        data as Small
        // The sell button shows the same toast when data is empty, so an account with no games is
        // never expanded or sold.
        if (data.data.isNullOrEmpty()) {
            NetUtils.showToast(context.getString(R.string.smallNoPlayGame))
        } else
            getAdapter()?.expandOrCollapse(position)
    }


    override val itemViewType: Int
        get() {
            return 0
        }
}

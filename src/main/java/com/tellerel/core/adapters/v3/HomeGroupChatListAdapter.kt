/*
 * Binds group chat rows whose join button and row click both depend on item.join, where only 1
 * means joined. Joining goes through JoinQunTask; its callback stores the returned value as the
 * item's URL, marks the item joined and redraws the list, after which both the button and the row
 * open that URL in BrowserActivity. The item object is changed in place, so the new state survives
 * later rebinds.
 */
package com.tellerel.core.adapters.v3

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.NetUtils
import com.elvonex.core.api.JoinQunTask
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ItemGroupchatBinding
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.utils.AppUtils

class HomeGroupChatListAdapter(layout: Int, beans: ArrayList<GroupChatItem>) :
    BaseQuickAdapter<GroupChatItem, BaseDataBindingHolder<ItemGroupchatBinding>>(layout, beans) {
    override fun convert(holder: BaseDataBindingHolder<ItemGroupchatBinding>, item: GroupChatItem) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.apply {
                this.setData(item)
                btJoin.setOnClickListener {
                    // When checkLogin returns false, the tap does nothing more.
                    if (!AppUtils.checkLogin(context)) return@setOnClickListener
                    if (item.join != 1) {
                        //加入群聊
                        JoinQunTask.addGroup(item.id) {
                            item.join = 1
                            item.url = this
                            // Redraws every row so that this button switches to the joined text,
                            // with no background and the primary color.
                            notifyDataSetChanged()
                        }

                    } else {
                        ActivityUtils.startActivity(
                            context,
                            BrowserActivity::class.java,
                            ExtraKeyConstants.urlKey() to item.url,
                            ExtraKeyConstants.titleKey() to item.name
                        )
                    }

                }
                // Text, background and color are each set for both states because holders are
                // recycled between joined and not-joined rows.
                btJoin.text = if (item.join == 1) {
                    context.getString(R.string.joined)
                } else {
                    context.getString(R.string.join)
                }

                btJoin.background = if (item.join == 1) null
                else {
                    ContextCompat.getDrawable(context, R.drawable.button_bg)
                }
                btJoin.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.join == 1) R.color.colorPrimary else R.color.white
                    )
                )
            }
        }

        // This listener is set even when the binding is null; for rows that are not joined, a
        // click only shows a toast asking the user to join.
        holder.itemView.setOnClickListener {
            if (item.join == 1) {
                ActivityUtils.startActivity(
                    context,
                    BrowserActivity::class.java,
                    ExtraKeyConstants.urlKey() to item.url,
                    ExtraKeyConstants.titleKey() to item.name
                )
            } else {
                NetUtils.showToast(context.getString(R.string.pleaseJoinGroup))
            }
        }
    }
}

/*
 * Shows comments, each with a nested PingLunChildAdapter list of replies built from item.list.
 * Taps on a reply's like or reply view are handled here through CommunityViewModel: liking updates
 * the reply's count and flag in place, and replying opens a message dialog and sends the text.
 */
package com.tellerel.core.pager.weal.community.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.CommunityPingLunBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemCommunityPinglunBinding
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.setVisible

class PingLunAdapter(val vm: CommunityViewModel) : BaseQuickAdapter<CommunityPingLunBean.Data,
        BaseDataBindingHolder<ItemCommunityPinglunBinding>>(
        R.layout.item_community_pinglun
), LoadMoreModule {


    init {
        // These ids go to the host's child click listener. Reply-level clicks are wired to
        // onChildClick in convert.
        addChildClickViewIds(R.id.tvZan, R.id.back)

    }

    override fun convert(
            holder: BaseDataBindingHolder<ItemCommunityPinglunBinding>,
            item: CommunityPingLunBean.Data,
    ) {
        holder.dataBinding?.let { binding ->
            binding.data = item
            // Only the first row shows the title header.
            binding.title.setVisible(holder.layoutPosition == 0)
            // A new child adapter is created on each bind, so the listener below is attached to
            // that new adapter.
            val childAdapter = PingLunChildAdapter(item.list)
            binding.recyclerView.adapter = childAdapter

            childAdapter.setOnItemChildClickListener { adapter, view, position ->
                onChildClick(item, adapter, view, position)
            }
        }
    }

    private fun onChildClick(
            item: CommunityPingLunBean.Data,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
    ) {
        // The child adapter's data holds CommunityPingLunBean.Data, so the cast matches its items.
        val data = adapter.data[position] as CommunityPingLunBean.Data
        when (view.id) {
            // The count and flag change only when the callback reports 1. For example, liked with
            // count "5" becomes "4" and not liked, while not liked with count "5" becomes "6" and
            // liked.
            R.id.childZan -> vm.like(1, data.id, data.uid) {
                if (it == 1) {
                    data.apply {
                        // A non-numeric count is left unchanged
                        runCatching {
                            if (isGood()) {
                                setGood((getGood().toInt() - 1).toString())
                            } else {
                                setGood((getGood().toInt() + 1).toString())
                            }
                        }
                        // This runs outside runCatching, so the flag flips even when the count
                        // could not be parsed.
                        setGood(isGood().not())
                    }
                    // Redraws only the tapped reply, not the whole parent comment row.
                    adapter.notifyItemChanged(position)
                }
            }

            // context must be an Activity for the dialog. The reply goes under the parent comment
            // item.id, addressed to the tapped reply's uid, and its empty callback leaves the list
            // as it is.
            R.id.back -> (context as Activity).showSendMessageDialog(
                    "回复@${data.petName}"
            ) {
                vm.sendReply(
                        "1",
                        this,
                        item.id,
                        data.uid,
                        {
                        }
                )
            }
        }
    }
}

/*
 * Binds each reply to an item_community_pinglunchild row through data binding. Taps on back and
 * childZan are reported as child clicks, which PingLunAdapter handles by view id.
 */
package com.tellerel.core.pager.weal.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.CommunityPingLunBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemCommunityPinglunchildBinding

class PingLunChildAdapter(array: ArrayList<CommunityPingLunBean.Data>) :
        BaseQuickAdapter<CommunityPingLunBean.Data, BaseDataBindingHolder<ItemCommunityPinglunchildBinding>>(
                R.layout.item_community_pinglunchild, array
        ) {


    init {
        // Only views registered here are reported to a child click listener; PingLunAdapter
        // branches on the same two ids.
        addChildClickViewIds(R.id.back, R.id.childZan)

    }

    override fun convert(
            holder: BaseDataBindingHolder<ItemCommunityPinglunchildBinding>,
            item: CommunityPingLunBean.Data,
    ) {
        holder.dataBinding?.let { binding ->
            binding.data = item
        }
    }

}

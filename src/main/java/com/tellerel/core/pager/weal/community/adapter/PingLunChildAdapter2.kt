/*
 * Uses the same reply layout and click ids as PingLunChildAdapter but with a plain BaseViewHolder,
 * so it gets the data binding from the holder itself instead of from a data-binding holder.
 */
package com.tellerel.core.pager.weal.community.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.CommunityPingLunBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemCommunityPinglunchildBinding

class PingLunChildAdapter2(array: ArrayList<CommunityPingLunBean.Data>) :
        BaseQuickAdapter<CommunityPingLunBean.Data, BaseViewHolder>(
                R.layout.item_community_pinglunchild, array
        ) {

    init {
        // Registers the same ids as PingLunChildAdapter, so a listener written for either adapter
        // works with this one.
        addChildClickViewIds(R.id.back, R.id.childZan)

    }

    override fun convert(
            holder: BaseViewHolder,
            item: CommunityPingLunBean.Data,
    ) {
        // This uses a plain holder: its view is bound on first use and the binding read back after.
        (holder.getBinding<ItemCommunityPinglunchildBinding>() ?: DataBindingUtil.bind<ItemCommunityPinglunchildBinding>(holder.itemView))?.let { binding ->
            binding.data = item
        }
    }

}

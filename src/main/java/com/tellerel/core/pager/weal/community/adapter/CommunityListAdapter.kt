/*
 * Binds each CommunityListBean.Data to an item_communitylist row by handing the whole item to the
 * layout's data binding, so all field display lives in the layout, and adds the library's
 * load-more support.
 */
package com.tellerel.core.pager.weal.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.CommunityListBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemCommunitylistBinding

class CommunityListAdapter : BaseQuickAdapter<CommunityListBean.Data,
        BaseDataBindingHolder<ItemCommunitylistBinding>>(R.layout.item_communitylist), LoadMoreModule {


    init {
        // Taps on ivGuanzhu go to whatever item child click listener the host sets, not to the
        // row's item click.
        addChildClickViewIds(R.id.ivGuanzhu)

    }

    override fun convert(
            holder: BaseDataBindingHolder<ItemCommunitylistBinding>,
            item: CommunityListBean.Data,
    ) {
        holder.dataBinding?.let { binding ->
            binding.data = item
        }
    }
}

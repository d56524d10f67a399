/*
 * Shows a list of image URLs, handing each URL to the item layout's imageUrl binding variable, and
 * does nothing for an item whose binding is absent.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemGameImgBinding

class GameAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemGameImgBinding>>(R.layout.item_game_img) {
    override fun convert(holder: BaseDataBindingHolder<ItemGameImgBinding>, item: String) {
        holder.dataBinding?.also { binding ->
            binding.setImageUrl(item)
        }
    }
}

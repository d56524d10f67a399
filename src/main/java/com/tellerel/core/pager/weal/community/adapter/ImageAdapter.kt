/*
 * Shows a photo grid from PhotoBean items, where an item with isAdd set is drawn as an add tile
 * and the others load their url through ImageLoader; the host handles taps on image and delete.
 */
package com.tellerel.core.pager.weal.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.PhotoBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemImgsBinding
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.setVisible

class ImageAdapter(list: ArrayList<PhotoBean>) : BaseQuickAdapter<PhotoBean,
        BaseDataBindingHolder<ItemImgsBinding>>(R.layout.item_imgs, list) {

    init {
        addChildClickViewIds(R.id.delete, R.id.image)
    }

    override fun convert(
            holder: BaseDataBindingHolder<ItemImgsBinding>,
            item: PhotoBean,
    ) {
        // The add tile has nothing to remove, so it gets no delete button.
        holder.dataBinding?.delete?.setVisible(!item.isAdd)
        if (item.isAdd) {
            // The add tile shows a fixed drawable instead of loading a URL.
            holder.dataBinding?.image?.setImageResource(R.drawable.ic_addimgs)
        } else {
            holder.dataBinding?.image?.let { ImageLoader.load(it, item.url) }
        }
    }
}

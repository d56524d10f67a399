/*
 * Binds each comment row and gives it a nested three-column grid of that comment's images. Tapping
 * an image opens a preview of the whole image list at that position.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Pinglun
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemGamePlBinding
import com.tellerel.core.utils.AppUtils
import com.littlejerk.rvdivider.builder.XGridBuilder

class GamePLAdapter :
    BaseQuickAdapter<Pinglun, BaseDataBindingHolder<ItemGamePlBinding>>(R.layout.item_game_pl, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemGamePlBinding>, item: Pinglun) {
        holder.dataBinding?.also {
            it.item = item
            it.rv.layoutManager = GridLayoutManager(context, 3)
            // A fresh adapter on each bind replaces whatever images a recycled row showed before.
            val imageAdapter = GamePLImgAdapter(item.images)
            it.rv.adapter = imageAdapter
            // Recycled rows keep their decorations, so this check adds the spacing once instead of
            // stacking more on each bind.
            if (it.rv.itemDecorationCount <= 0) {
                val itemDecoration = XGridBuilder(context).setSpacing(3F).setIncludeEdge(false).setVerticalIncludeEdge(true).build()
                it.rv.addItemDecoration(itemDecoration)
            }
            // position indexes item.images, because imageAdapter is built from that same list.
            imageAdapter.setOnItemClickListener { adapter, view, position ->
                //点击查看
                AppUtils.previewImages(context, item.images, position)
            }
        }
    }
}

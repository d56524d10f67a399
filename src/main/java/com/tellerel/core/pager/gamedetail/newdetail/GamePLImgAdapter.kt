/*
 * Shows one image row per string in the given list by setting the string as the binding's
 * bannerUrl; GamePLAdapter builds one of these per comment from its images.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.core.R
import com.tellerel.core.databinding.GameDetailBannerPlBinding

class GamePLImgAdapter(list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<GameDetailBannerPlBinding>>(R.layout.game_detail_banner_pl, list) {
    override fun convert(holder: BaseDataBindingHolder<GameDetailBannerPlBinding>, item: String) {
        holder.dataBinding?.let {
            it.bannerUrl = item
        }

    }
}

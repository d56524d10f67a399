package com.tellerel.core.pager.home.pager

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Nav
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemHomeImgBinding
import com.tellerel.core.utils.JumpUtils

class KaiTongAdapter(nav: ArrayList<Nav>) :
    BaseQuickAdapter<Nav, BaseDataBindingHolder<ItemHomeImgBinding>>(
        R.layout.item_home_img, nav
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeImgBinding>, item: Nav) {
        // Sets login to 1 on every Nav as it is bound. This changes the list's own item, which is
        // later handed to JumpUtils.jump on click.
        item.login = 1
        holder.dataBinding?.also { bind ->
            bind.image?.post {
                bindItem(holder, item)
            }
        }
        // Only the image reacts to clicks, not the whole item root.
        holder.dataBinding?.image?.setOnClickListener { view ->
            openNav(item, view)
        }
    }

    /**
     *
     * @param holder BaseDataBindingHolder<ItemHomeImgBinding>
     * @param item Nav导航实体
     */
    private fun bindItem(holder: BaseDataBindingHolder<ItemHomeImgBinding>, item: Nav) {
        holder.dataBinding?.also { bind ->
            bind.data = item
        }
    }

    /**
     *
     * @param item Nav导航实体
     * @param view View被点击的View
     */
    private fun openNav(item: Nav, view: View) {
        JumpUtils.jump(context, item)
    }
}

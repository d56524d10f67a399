/*
 * Binds each Nav into a data-binding row and handles taps. A type-0 item named "更多福利" opens the
 * welfare view in the host activity, and every other item goes through JumpUtils.jump.
 */
package com.tellerel.core.pager.home.pager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Nav
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemHomeRecomGongnengBinding
import com.tellerel.core.pager.home.MainActivity
import com.tellerel.core.utils.JumpUtils
import java.util.ArrayList

class GongNengAdapter(beans: ArrayList<Nav>) : BaseQuickAdapter<Nav, BaseDataBindingHolder<ItemHomeRecomGongnengBinding>>(R.layout.item_home_recom_gongneng, beans) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeRecomGongnengBinding>, item: Nav) {
        holder.setIsRecyclable(true)

        val dataBinding = holder.dataBinding
        dataBinding?.nav = item

        holder.itemView.setOnClickListener {
            // Only name, type, icon, login and url are copied into the new Nav; any other fields
            // stay at their defaults.
            val nav = Nav()
            nav.name = item.name
            nav.type = item.type
            nav.icon = item.icon
            nav.login = item.login
            nav.url = item.url

            if (nav.type == 0) {
                // This branch casts the adapter's context to MainActivity, so the adapter must be
                // hosted by that activity.
                if (nav.name == "更多福利") {
                    (context as MainActivity).showWelfare()
                } else {
                    JumpUtils.jump(context, nav)
                }
            } else {
                JumpUtils.jump(context, nav)
            }
        }
    }


}

/*
 * Binds Nav entries into whatever row layout the caller passes, setting title and icon. A click
 * opens the game detail when the entry carries a gid and otherwise hands the entry to
 * JumpUtils.jump.
 */
package com.tellerel.core.adapters

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Nav
import com.tellerel.core.R
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.JumpUtils

/**
 * layoutRes comes from the caller so the same binding works with different row layouts, as long as
 * each has tvTitle and ivIcon.
 */
class NavAdapter(val layoutRes: Int, beans: MutableList<Nav>) :
    BaseQuickAdapter<Nav, BaseViewHolder>(layoutRes, beans) {

    private fun onNavClick(item: Nav, adapter: NavAdapter, view: View) {
        val gid = item.gid
        // A null or blank gid means the entry is a navigation target rather than a game, so it
        // goes through JumpUtils.jump.
        if (gid.isNullOrBlank()) {
            JumpUtils.jump(context, item)
        } else {
            AppUtils.startGameDetail(context, gid)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Nav) {
        helper.setText(R.id.tvTitle, item.name)
        ImageLoader.load(helper.getView(R.id.ivIcon), item.icon)
        helper.itemView.setOnClickListener { view ->
            onNavClick(item, this, view)
        }
    }
}

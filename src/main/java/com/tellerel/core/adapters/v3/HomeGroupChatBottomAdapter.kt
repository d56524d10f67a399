/*
 * Each row is one category page that holds its own group-chat list, filled by GameDataLoader using
 * that category's id.
 */
package com.tellerel.core.adapters.v3

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.api.GameDataLoader
import com.elvonex.core.beans.Sort
import com.tellerel.core.R

/** The group-chat pages, one a category: the category's group chats. */
class HomeGroupChatBottomAdapter(layout: Int, sorts: List<Sort>) : BaseQuickAdapter<Sort, BaseViewHolder>(layout, sorts.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: Sort) {
        // A fresh HomeGroupChatListAdapter is made on every bind, so a reused page starts empty
        // rather than showing the last category's chats.
        val groups = HomeGroupChatListAdapter(R.layout.item_groupchat, arrayListOf())
        holder.getView<RecyclerView>(R.id.recyclerView).adapter = groups
        // The list arrives in the callback and replaces the adapter's whole data through setList;
        // the callback's other values are ignored.
        GameDataLoader.request(item.id, 1) { _, _, list, _ -> groups.setList(list) }
    }
}

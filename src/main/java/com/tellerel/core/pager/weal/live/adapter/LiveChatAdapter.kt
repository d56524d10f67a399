/*
 * Renders each ChatMessage as one line of text in the group-chat row layout.
 */
package com.tellerel.core.pager.weal.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.pager.weal.live.bean.ChatMessage

/** The chat lines of a live room: "name: text", or "name 加入直播间" for one who joins (type 7). */
class LiveChatAdapter : BaseQuickAdapter<ChatMessage, BaseViewHolder>(R.layout.item_groupchat_msg) {
    override fun convert(holder: BaseViewHolder, item: ChatMessage) {
        // A null or blank nickname falls back to the user id, so nickName "" with userID "u1" and
        // content "hi" gives "u1：hi".
        val name = item.nickName.takeUnless { it.isNullOrBlank() } ?: item.userID
        holder.setText(R.id.tvMsg, if (item.type == 7) "$name ${item.content}" else "$name：${item.content}")
    }
}

/*
 * Builds the gift bottom sheet in two parts: a horizontal list of the receivers, bound at once,
 * and a pager of gifts that is filled only when the server's gift list arrives. The sheet is shown
 * right away, so the pager starts empty. Choosing a page sends that gift to every listed user in
 * one call. Only the call's success callback closes the sheet and reports the gift.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.LiveApi
import com.elvonex.core.beans.GiftUserInfo
import com.elvonex.core.beans.RoomGift
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentSendGiftItemBinding
import com.tellerel.core.databinding.TrtcvoiceroomDialogTopUserItemBinding
import com.tellerel.core.utils.ImageLoader
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The gift sheet of room [roomId]: the [users] a gift goes to, and the room's gifts from the server,
 * a page each. A tap on a gift gives it to them on the server, closes the sheet and hands both to [listener].
 */
fun Activity.showSendGiftDialog(roomId: String, users: ArrayList<GiftUserInfo>, listener: (ArrayList<GiftUserInfo>, RoomGift) -> Unit) {
    val sheet = BottomSheetDialog(this)
    sheet.setContentView(R.layout.dialog_send_gift)
    sheet.findViewById<RecyclerView>(R.id.rvUsers)!!.apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = object : BaseQuickAdapter<GiftUserInfo, BaseDataBindingHolder<TrtcvoiceroomDialogTopUserItemBinding>>(
            R.layout.trtcvoiceroom_dialog_top_user_item, users
        ) {
            override fun convert(holder: BaseDataBindingHolder<TrtcvoiceroomDialogTopUserItemBinding>, item: GiftUserInfo) {
                // The ?. call skips a row whose holder has no binding.
                holder.dataBinding?.userInfo = item
            }
        }
    }
    // The included layout's root must be a BannerViewPager. The gifts list handed to create
    // decides its pages, so a page position indexes that same list.
    @Suppress("UNCHECKED_CAST")
    val pages = FragmentSendGiftItemBinding.inflate(layoutInflater, sheet.findViewById<FrameLayout>(R.id.giftPage), true)
        .root as BannerViewPager<RoomGift>
    LiveApi.getLiveGifts(roomId) { gifts ->
        pages.setAutoPlay(false).setAdapter(object : BaseBannerAdapter<RoomGift>() {
            override fun getLayoutId(viewType: Int) = R.layout.item_room_gift

            override fun bindData(holder: BaseViewHolder<RoomGift>, data: RoomGift, position: Int, pageSize: Int) {
                ImageLoader.load(holder.findViewById<ImageView>(R.id.ivIcon), data.icon)
                holder.findViewById<TextView>(R.id.tvName).text = "${data.name}  ${data.price}金币"
            }
        }).setOnPageClickListener { _, position ->
            val gift = gifts!![position]
            // Receivers go as one comma-joined id string, with a missing id becoming empty: ids 7
            // and 9 give 7,9, and 7, a missing id and 9 give 7,,9.
            LiveApi.sendGift(roomId, users.joinToString(",") { it.userId ?: "" }, gift) {
                // Dismissing before calling listener means the listener runs with the sheet
                // already gone.
                sheet.dismiss()
                listener(users, gift)
            }
        }.create(gifts)
    }
    sheet.show()
}

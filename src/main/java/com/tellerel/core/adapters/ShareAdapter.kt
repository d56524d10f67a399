/*
 * Binds share targets into item_share rows, setting each row's icon from a drawable resource. A
 * click dispatches on the item's type to share to a chat app, copy the link or save an image.
 */
package com.tellerel.core.adapters

import android.app.Activity
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.NetUtils
import com.elvonex.core.beans.GameShareBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemShareBinding
import com.tellerel.core.utils.AppUtils

class ShareAdapter :
    BaseQuickAdapter<GameShareBean, BaseDataBindingHolder<ItemShareBinding>>(R.layout.item_share) {

    private fun onShareItemClick(
        item: GameShareBean,
        adapter: ShareAdapter,
        view: View
    ) {
        val ctx = context
        // Types 0 to 3 share to WeChat friends, WeChat Moments, QQ friends and Qzone. Each first
        // checks that the matching package is installed, or shows an install prompt. Sharing runs
        // only when the adapter's context is an Activity; any other context does nothing.
        when (item.type) {
            0 -> {
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    if (ctx is Activity) {
                        ShareHelper.shareWeChatFriend(
                            ctx, item.name,
                            item.description, item.icon,
                            item.url,
                            item.iconOther
                        )
                    }
                } else {
                    NetUtils.showToast("请先安装微信")
                }

            }
            1 -> {
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    if (ctx is Activity) {
                        ShareHelper.shareWeChatMoments(ctx, item.name, item.description, item.icon, item.url, item.iconOther)
                    }
                } else {
                    NetUtils.showToast("请先安装微信")
                }
            }
            2 -> {
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    if (ctx is Activity) {
                        ShareHelper.shareQQFriend(ctx, item.name, item.description, item.icon, item.url,item.iconOther)
                    }
                } else {
                    NetUtils.showToast("请先安装QQ")
                }
            }
            3 -> {
                if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                    if (ctx is Activity) {
                        ShareHelper.shareQzone(ctx, item.name, item.description, item.icon, item.url, item.iconOther)
                    }
                } else {
                    NetUtils.showToast("请先安装QQ")
                }
            }
            // Type 4 copies the item's url to the clipboard and shows a confirmation, or shows a
            // no-link message when the url is null or empty.
            4 -> {
                if (item.url.isNullOrEmpty()) {
                    NetUtils.showToast("暂无链接")
                } else {
                    AppUtils.copyToClipboard(item.url)
                    NetUtils.showToast("复制成功")
                }
            }
            else -> {
                // Every other type loads a bitmap from the url and saves it under the item's name,
                // showing a success toast from the save callback. A null bitmap or a non-Activity
                // context ends silently.
                if (item.url.isNullOrEmpty()) {
                    NetUtils.showToast("暂无链接")
                } else {
                    val bitmap = AppUtils.loadBitmap(item.url)
                    if (bitmap != null) {
                        if (ctx is Activity) {
                            AppUtils.saveImage(ctx, bitmap, item.name) {
                                NetUtils.showToast("保存成功")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun convert(
        helper: BaseDataBindingHolder<ItemShareBinding>,
        item: GameShareBean
    ) {
        helper.dataBinding?.let {
            it.share = item
            // The icon comes from the item's res drawable id, set directly on the bound view
            // rather than through the binding variable.
            it.icon.setImageResource(item.res)
            it.root.setOnClickListener { view ->
                onShareItemClick(item, this, view)
            }
        }
    }
}

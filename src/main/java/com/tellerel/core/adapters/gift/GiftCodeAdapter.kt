/*
 * Binds one child row of a grouped gift list. It shows the entry's card name and content. Tapping
 * its button asks GiftRepository for a code by the entry's id, but only after AppUtils.checkLogin
 * passes. A successful result is shown in a dialog whose copy action puts it on the system
 * clipboard and shows a toast, while a failure shows the error text as a toast. The provider
 * reports view type 1, next to GiftGroupAdapter's 0 in the same node adapter.
 */
package com.tellerel.core.adapters.gift

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Button

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.NetUtils
import com.elvonex.core.beans.GiftList
import com.elvonex.core.requests.GiftRepository
import com.elvonex.core.listeners.GiftResultCallback
import com.tellerel.core.R
import com.tellerel.core.uis.DialogUtils
import com.tellerel.core.utils.AppUtils

/**
 * 领取礼包列表
 */
class GiftCodeAdapter : BaseNodeProvider() {
    override val layoutId: Int
        get() {
            return R.layout.gift_item_2
        }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws if the node adapter routes any other node type to this provider, so
        // every node with view type 1 must be a GiftList.X.
        item as GiftList.X
        helper.setText(R.id.tvType, item.cardname)
            .setText(R.id.tvDesc, context.getString(R.string.giftDesc) + ": " + item.content)
        // A new listener is set on each bind and replaces the one left on a recycled holder, so a
        // tap always uses the id of the item bound last.
        helper.getView<Button>(R.id.btGet).setOnClickListener {
            if (AppUtils.checkLogin(context)) {
                GiftRepository.getGiftCode(item.id, object : GiftResultCallback {
                    override fun onError(error: String) {
                        NetUtils.showToast(error)
                    }

                    // The result is cast to String before it is shown and copied.
                    override fun onSuccess(bean: Any) {
                        //复制
                        DialogUtils.showDialog(
                            context, context.getString(R.string.giftCode), bean as String,
                            context.getString(R.string.copy), null, {
                                // The clipboard is reached only from the dialog's copy action, and
                                // the second action does nothing.
                                val clipboard =
                                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                //将ClipData内容放到系统剪贴板里。
                                clipboard.setPrimaryClip(ClipData.newPlainText("data", bean))
                                NetUtils.showToast(context.getString(R.string.copyGiftCode))
                            }, {

                            }
                        )

                    }
                })
            }
        }
    }

    override val itemViewType: Int
        get() {
            return 1
        }
}

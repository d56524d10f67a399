/*
 * Builds and shows a dialog that lists game notes. showGameInfo inflates the view through
 * createDialogView and keeps the AlertDialog in a file-level variable that the close button
 * dismisses. Each row binds its item and colours the value by the item's name. It then shows the
 * content as plain text, or, when the content contains 点击查看 or the item has a URL, passes it to
 * setSpan2, which turns the matching text into a link to BrowserActivity.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.app.AlertDialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GameAlert
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.DialogGameinfoBinding
import com.tellerel.core.databinding.ItemDialogGameinfoBinding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Every dialog built here shares this variable. Each showGameInfo call overwrites it, so any close
 * button dismisses the most recently shown dialog.
 */
private var dialog: AlertDialog? = null

private fun Context.createDialogView(list: ArrayList<GameAlert>): View {
    val binding = DialogGameinfoBinding.inflate(LayoutInflater.from(this))
    binding.rev.adapter = object : BaseQuickAdapter<GameAlert, BaseDataBindingHolder<ItemDialogGameinfoBinding>>(R.layout
        .item_dialog_gameinfo, list) {
        override fun convert(holder: BaseDataBindingHolder<ItemDialogGameinfoBinding>,
                             item: GameAlert) {
            holder.dataBinding?.let {
                it.item = item
                // setSpan2 reads the row's text, so the binding is applied now.
                it.executePendingBindings()
                // Names containing 年龄 get colour bq2, and all other names get font_33.
                if (item.name.contains("年龄")) {
                    it.value.setTextColor(context.resources.getColor(R.color.bq2))
                } else {
                    it.value.setTextColor(context.resources.getColor(R.color.font_33))
                }
                // 内容含“点击查看”或带链接时显示为可点击文字
                if (!item.content.contains("点击查看") && item.url.isNullOrEmpty()) {
                    it.value.text = item.content
                } else {
                    setSpan2(context, it.value, item)
                }
            }
        }

    }
    binding.close.onClick {
        dialog?.dismiss()
    }
    return binding.root
}

private fun setSpan2(context: Context, textView: TextView, item: GameAlert) {
    val content = textView.text.toString()
    // Looks for item.content inside the text that the binding set; if it is not there, index is
    // -1.
    val index = content.indexOf(item.content)
    val style = SpannableStringBuilder(content)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            context.startActivity<BrowserActivity>(
                ExtraKeyConstants.titleKey() to (""),
                ExtraKeyConstants.urlKey() to item.url,
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = context.resources.getColor(R.color.colorPrimary)
            ds.isUnderlineText = false
        }
    }
    try {
        // If the content 点击查看 starts at 4 in the bound text, the span covers 4 to 8. With index
        // -1, setSpan throws, the catch swallows it, and the text is shown without a link.
        style.setSpan(clickableSpan, index, item.content.length + index, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    } catch (e: Exception) {
    }
    textView.text = style
    // Without LinkMovementMethod, the TextView passes no taps to the ClickableSpan.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

fun Context.showGameInfo(data: ArrayList<GameAlert>) {
    val view = createDialogView(data)
    dialog = AlertDialog.Builder(this, R.style.updateDialog).setView(view).create()
    dialog?.show()
}

/*
 * Binds each reply under a comment as one line of text, either "user:content" or
 * "user回复target:content". The replier's name and, where it is shown, the target's name are drawn
 * bold in the font_33 colour. Both names are ClickableSpans whose taps do nothing, and
 * LinkMovementMethod is set on the TextView so those spans take touches.
 */
package com.tellerel.core.pager.gamedetail

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Pinglun
import com.tellerel.core.R

class GameDetailPinglunAdapter(
    bean: ArrayList<Pinglun.PingLunSon>?,
    var gameName: String?,
    var parentId: String?,
    var comment: Pinglun?,
) :
    BaseQuickAdapter<Pinglun.PingLunSon, BaseViewHolder>(R.layout.item_pinglun, bean) {

    override fun convert(helper: BaseViewHolder, item: Pinglun.PingLunSon) {

        // Matching names, or an empty or literal "null" target, fall back to the plain
        // "user:content" form, so a "null" target never shows as text.
        val text = when {
            TextUtils.equals(item.user_name, item.beihuifu_user_name) -> {
                item.user_name + ":" + item.content
            }
            !TextUtils.isEmpty(item.beihuifu_user_name) && !TextUtils.equals(
                "null", item.beihuifu_user_name
            ) -> {
                item.user_name + "回复" + item.beihuifu_user_name +
                        ":" + item.content
            }
            else -> {
                item.user_name + ":" + item.content
            }
        }
        val ssb = SpannableStringBuilder(text)

        // Both spans only restyle the text; each setSpan needs its own span object, because
        // setting one object a second time moves it instead of adding a copy.
        val newSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.font_33)
                //字体加粗
                ds.isFakeBoldText = true
                //下划线:true显示下划线，false取消下划线
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
            }
        }

        val newSpan2: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.resources.getColor(R.color.font_33)
                //字体加粗
                ds.isFakeBoldText = true
                //下划线:true显示下划线，false取消下划线
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
            }
        }

        // The first span covers just the replier's name and not the colon, so "ab:hi" styles
        // indices 0 to 2.
        ssb.setSpan(
            newSpan,
            0,
            item.user_name.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        item.beihuifu_user_name.let {
            if (!it.isNullOrEmpty() && it != gameName && it != "null" && it != item.user_name) {
                // The +2 skips the two characters of "回复". For example, with user "ab" and target
                // "cd", the text is "ab回复cd:…" and the span covers indices 4 to 6. No span is
                // added when the target equals gameName, or when the text has no 回复 part.
                ssb.setSpan(
                    newSpan2,
                    item.user_name.length + 2,
                    item.user_name.length + 2 + (item.beihuifu_user_name.length), Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        val tv = helper.getView<TextView>(R.id.tvPingLun)
        tv.text = ssb
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}

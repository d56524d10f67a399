/*
 * Fills the tag parts of a game row. Both binders pass the raw discount through discountText,
 * which decides whether it shows and adds the 折 suffix. They then set each view's text and show or
 * hide it, and bindGameTags also gives the label row a horizontal list.
 */
package com.tellerel.core.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.adapters.BiaoQian2023Adapter

/** A discount's badge text, "折" added when missing; null when the row shows none (empty, or any "10"), as the game lists do. */
private fun discountText(zhekou: String?): String? = when {
    // Examples: null, "" and "10" give null; "8折" stays as it is; "8.5" becomes "8.5折".
    zhekou.isNullOrEmpty() || zhekou.contains("10") -> null
    zhekou.contains("折") -> zhekou
    else -> "${zhekou}折"
}

/**
 * The tags of a game row: the discount [zhekou] in [zhekouText] inside [zhekouView], the
 * recommendation [tuijian] in [tuijianText], and the labels [biaoqian] in the row [rev]; each hides when empty.
 */
fun bindGameTags(
    context: Context, zhekou: String?, zhekouText: TextView, zhekouView: View, tuijian: String?, tuijianText: TextView,
    biaoqian: List<String>?, rev: RecyclerView
) {
    val discount = discountText(zhekou)
    zhekouText.text = discount
    // The text is set before visibility, so a hidden badge holds null.
    zhekouView.setVisible(discount != null)
    tuijianText.text = tuijian
    tuijianText.setVisible(!tuijian.isNullOrEmpty())
    rev.setVisible(!biaoqian.isNullOrEmpty())
    // The row is already hidden, so no layout manager or adapter is made for an empty list.
    if (biaoqian.isNullOrEmpty()) return
    rev.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // The adapter gets its own ArrayList copy of the labels.
    rev.adapter = BiaoQian2023Adapter(ArrayList(biaoqian))
}

/**
 * The discount corner of a game row: [linZhe] shows the discount in [zhekouText], [conZhe] the
 * premium label [jingpin] in [jingpinText]; [fragView], which holds both, hides when neither shows.
 */
fun bindZheViews(
    zhekou: String?, fragView: View, linZhe: View, zhekouText: TextView, conZhe: View, jingpinText: TextView,
    jingpin: String? = null
) {
    val discount = discountText(zhekou)
    zhekouText.text = discount
    linZhe.setVisible(discount != null)
    jingpinText.text = jingpin
    conZhe.setVisible(!jingpin.isNullOrEmpty())
    // The holder hides only when both the discount and the premium label are hidden.
    fragView.setVisible(discount != null || !jingpin.isNullOrEmpty())
}

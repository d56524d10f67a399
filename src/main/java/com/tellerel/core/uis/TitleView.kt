/*
 * A title bar built in code: a square back icon sits at the start edge and a black title is
 * centred. The bar is at least as tall as the icon, and setText replaces the title.
 */
package com.tellerel.core.uis

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tellerel.core.R

/** A screen's title bar: a back button that closes the screen, and the title in the middle. */
class TitleView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val title = TextView(context).apply {
        textSize = 17f
        setTextColor(Color.BLACK)
    }

    init {
        // 44 dp in pixels, for example 88 at density 2; it sets both the icon's square and the
        // bar's minimum height.
        val size = (44 * resources.displayMetrics.density).toInt()
        addView(ImageView(context).apply {
            setImageResource(R.drawable.ic_login_back)
            scaleType = ImageView.ScaleType.CENTER
            // The as? cast makes a tap do nothing when the view's context is not an Activity.
            setOnClickListener { (context as? Activity)?.finish() }
        }, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        minimumHeight = size
    }

    fun setText(text: String) {
        title.text = text
    }
}

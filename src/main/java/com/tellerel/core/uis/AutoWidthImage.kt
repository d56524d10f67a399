/*
 * Measures an image view by taking its height from the height spec and deriving its width from the
 * drawable's aspect ratio. Only the height spec's size is used, not its mode; without a drawable,
 * ordinary ImageView measuring applies.
 */
package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

/**
 * 按图片宽高比，根据高度自动计算宽度的 ImageView
 */
class AutoWidthImage : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = getDrawable()
        if (drawable != null) {
            val height =
                View.MeasureSpec.getSize(heightMeasureSpec)
            val imgWidth = drawable.intrinsicWidth
            val imgHeight =
                drawable.intrinsicHeight
            // The width is rounded up, so height 100 with a 300x200 drawable gives ceil(100 * 300
            // / 200) = 150.
            val width =
                Math.ceil((height.toFloat() * imgWidth / imgHeight).toDouble()).toInt()
            setMeasuredDimension(width, height)
        }

        if (drawable == null){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

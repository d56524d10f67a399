/*
 * Measures an image view to the width it is offered, with a height scaled from its drawable's
 * intrinsic shape.
 */
package com.elvonex.atools.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** An image that takes the width it is given and the height that keeps its picture's shape. */
class AutoHeightImage(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val picture = drawable
        // Without a drawable or a positive intrinsic width there is no ratio to take, so normal
        // measuring applies.
        if (picture == null || picture.intrinsicWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored. For example, width 600 with a 400 by 300 picture gives
        // 600*300/400 = 450, and integer division rounds any remainder down.
        setMeasuredDimension(width, width * picture.intrinsicHeight / picture.intrinsicWidth)
    }
}

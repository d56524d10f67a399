/*
 * Draws a filled bar behind its text, but only while the state is DOWNLOADING; NORMAL and
 * INSTALLING show the text alone. Progress and state are plain fields, so each setter that changes
 * them asks for a redraw.
 */
package com.tellerel.core.uis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A download button that fills from the left as its download goes on, with the state's text on top. */
class AnimDownloadProgressButton(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        const val NORMAL = 0
        const val DOWNLOADING = 1
        const val INSTALLING = 2
    }

    private var state = NORMAL
    /** The download's progress, 0 to 100. */
    private var progress = 0f
    private val fill = Paint().apply { color = Color.parseColor("#FFB444") }

    init {
        gravity = Gravity.CENTER
    }

    fun setState(state: Int) {
        this.state = state
        // The state is not a view property, so the view does not redraw on its own when it
        // changes.
        invalidate()
    }

    fun setCurrentText(text: String) {
        setText(text)
    }

    fun setProgressText(text: String, progress: Float) {
        this.progress = progress
        setText(text)
        invalidate()
    }

    fun setProgressBtnBackgroundColor(color: Int) {
        fill.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The bar's right edge is the width times progress over 100, so a progress of 25 on a
        // 200-pixel button fills 50 pixels. The bar is drawn before the text so the text stays on
        // top.
        if (state == DOWNLOADING) canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), fill)
        super.onDraw(canvas)
    }
}

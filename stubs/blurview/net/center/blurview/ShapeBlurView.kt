// Stand-in for ShapeBlurView (net.center.blurview.ShapeBlurView; the library is not served): a
// plain frame that keeps its blur settings and draws no blur.
package net.center.blurview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShapeBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The blur shape: 0 a rectangle. */
    var blurMode = 0
        private set

    /** Takes the settings of [builder]. */
    fun refreshView(builder: Builder) {
        blurMode = builder.blurMode
        invalidate()
    }

    class Builder internal constructor(val context: Context) {
        internal var blurMode = 0

        fun setBlurMode(mode: Int) = apply { blurMode = mode }
    }

    companion object {
        @JvmStatic
        fun build(context: Context) = Builder(context)
    }
}

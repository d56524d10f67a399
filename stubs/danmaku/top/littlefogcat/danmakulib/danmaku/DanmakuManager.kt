// Stand-in for EasyDanmaku's DanmakuManager (the library is not served): puts each sent text into the
// container as a TextView on the next of its lines and moves it from the right edge out past the left
// in the scroll duration, then takes it out.
package top.littlefogcat.danmakulib.danmaku

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

class DanmakuManager private constructor() {
    private var context: Context? = null
    private var container: FrameLayout? = null
    private val config = Config()
    private var line = 0

    /** The texts' scroll duration (ms), number of lines and line height (px). */
    class Config {
        private var durationScroll = 6000
        private var maxScrollLine = 10
        private var lineHeight = 40

        fun getDurationScroll() = durationScroll
        fun setDurationScroll(duration: Int) { durationScroll = duration }
        fun getMaxScrollLine() = maxScrollLine
        fun setMaxScrollLine(lines: Int) { maxScrollLine = lines }
        fun getLineHeight() = lineHeight
        fun setLineHeight(height: Int) { lineHeight = height }
    }

    /** Sends the texts into [container] from now on. */
    fun init(context: Context, container: FrameLayout) {
        this.context = context
        this.container = container
    }

    fun getConfig() = config

    /** Moves [danmaku]'s text across the container on its next line. */
    fun send(danmaku: Danmaku) {
        val parent = container ?: return
        val view = TextView(context ?: parent.context).apply {
            text = danmaku.text
            setTextColor(Color.WHITE)
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
            if (danmaku.size > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, danmaku.size.toFloat())
            isSingleLine = true
        }
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = line * config.getLineHeight()
        line = (line + 1) % config.getMaxScrollLine().coerceAtLeast(1)
        parent.addView(view, params)
        view.translationX = parent.width.toFloat()
        view.post {
            view.animate().translationX(-view.width.toFloat()).setDuration(config.getDurationScroll().toLong())
                .setInterpolator(LinearInterpolator()).withEndAction { parent.removeView(view) }.start()
        }
    }

    companion object {
        private val instance = DanmakuManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

/*
 * Plays a full-view rain of coin bitmaps that fall for 3500 ms, then hides the view. startRain
 * seeds coins across the view and starts a ValueAnimator whose updates only invalidate. onDraw
 * computes each coin's position from elapsed time rather than moving stored coordinates. The
 * running flag blocks overlapping starts until stopRain clears it, and the animator's end listener
 * calls stopRain, sets the view GONE and fires onRainEnd.
 */
package com.tellerel.core.uis

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.tellerel.core.R

import kotlin.jvm.JvmOverloads
import kotlin.random.Random

class CoinRainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private data class FallingCoin(
        var x: Float,
        var y: Float,
        val speed: Float,
        val rotationSpeed: Float,
        val size: Float,
        val startDelay: Long
    )

    private var bitmap: Bitmap? = null
    private val coins = mutableListOf<FallingCoin>()
    private var animator: ValueAnimator? = null
    private var running = false
    private val matrix = Matrix()
    private val paint = Paint().apply { isAntiAlias = true }

    // 动画结束回调，外面可以接住做后续逻辑
    var onRainEnd: (() -> Unit)? = null

    init {
        // 使用硬件加速图层
        setLayerType(LAYER_TYPE_HARDWARE, null)

        val options = BitmapFactory.Options().apply {
            inSampleSize = 1
        }
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.fulixiaojinbi, options)
            ?: BitmapFactory.decodeResource(resources, R.drawable.icon_star)
    }

    /**
     * 开始撒金币（动画结束后自动隐藏＋回调）
     */
    fun startRain() {
        // running is set before the bitmap check, so a null bitmap leaves it true and every later
        // call returns here until stopRain runs.
        if (running) return
        running = true
        coins.clear()
        if (bitmap == null) return

        // Before layout, width and height are 0, so the screen size is used instead.
        val w = (if (width > 0) width else resources.displayMetrics.widthPixels)
        val h = (if (height > 0) height else resources.displayMetrics.heightPixels)

        // A width of 1080 gives 135, which is clamped to 64.
        val baseSize = (w / 8f).coerceIn(36f, 64f)

        repeat(COIN_COUNT) {
            // Coins spread across the width and up to one full height above the top. They fall at
            // 700–1400 px/s, and startDelay spans -1199..1199 ms, so some coins begin mid-fall.
            coins += FallingCoin(
                x = Random.nextFloat() * w,
                y = -Random.nextFloat() * h,
                speed = 700f + Random.nextFloat() * 700f,
                rotationSpeed = (Random.nextFloat() - 0.5f) * 360f,
                size = baseSize * (0.6f + Random.nextFloat() * 0.8f),
                startDelay = (Random.nextLong() % 1200L)
            )
        }

        // cancel() also delivers onAnimationEnd, so a stopRain or detach during a run also hides
        // the view and calls onRainEnd.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            addUpdateListener { invalidate() }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    stopRain()
                    // startRain never restores visibility, so the caller must make the view
                    // visible again before the next rain.
                    visibility = GONE
                    onRainEnd?.invoke()
                }

                override fun onAnimationStart(animation: android.animation.Animator) = Unit
                override fun onAnimationCancel(animation: android.animation.Animator) = Unit
                override fun onAnimationRepeat(animation: android.animation.Animator) = Unit
            })
            start()
        }
    }

    fun stopRain() {
        running = false
        animator?.cancel()
        animator = null
        coins.clear()
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRain()
        bitmap?.recycle()
        bitmap = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bmp = bitmap ?: return
        val progress = (animator?.animatedValue as? Float) ?: 0f
        // This is the elapsed time in ms.
        val time = progress * ANIMATION_DURATION

        for (coin in coins) {
            if (time < coin.startDelay) continue

            // With time 1750 and delay 250, t is 1.5 s, so speed 1000 moves the coin 1500 px down
            // and it sways sin(3) * 20 ≈ 2.8 px.
            val t = (time - coin.startDelay) / 1000f  // 秒
            val y = coin.y + coin.speed * t
            val x = coin.x + kotlin.math.sin(t * 2) * 20

            // Spin is up to ±180 degrees per second. Nothing stops coins past the bottom; they are
            // simply drawn off-view.
            val rotation = coin.rotationSpeed * t

            matrix.reset()
            matrix.postScale(coin.size / bmp.width, coin.size / bmp.height)
            matrix.postRotate(rotation, coin.size / 2f, coin.size / 2f)
            matrix.postTranslate(x - coin.size / 2f, y - coin.size / 2f)

            paint.alpha = 255
            canvas.drawBitmap(bmp, matrix, paint)
        }

    }

    /**
     * Touches are never handled, so they are left for other views to handle.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean = false

    companion object {
        private const val COIN_COUNT = 80
        private const val ANIMATION_DURATION = 3500L
    }
}

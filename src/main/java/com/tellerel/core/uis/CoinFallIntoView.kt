/*
 * Draws a one-shot shower of coin bitmaps that drop from above onto a target point and settle
 * around it. startFall builds a randomized coin list and starts a ValueAnimator that runs from 0
 * to 1 over 3000 ms and only invalidates on each update. onDraw then derives every coin's
 * position, spin and alpha from the animator's current value, so the coin list and the animator
 * are the state that the two methods share. onFallEnd runs when the animator ends, and detaching
 * cancels the animation and releases the bitmap.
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
import android.view.View

import com.tellerel.core.R

import kotlin.jvm.JvmOverloads
import kotlin.random.Random

class CoinFallIntoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private data class FallingCoin(
        val startX: Float,
        val startY: Float,
        val endX: Float,
        val endY: Float,
        val size: Float,
        val rotationSpeed: Float,
        val startDelay: Long,
        val durationRatio: Float
    )

    private var bitmap: Bitmap? = null
    private val coins = mutableListOf<FallingCoin>()
    private var animator: ValueAnimator? = null
    private val matrix = Matrix()
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    // 动画结束回调
    var onFallEnd: (() -> Unit)? = null

    /**
     * Uses a hardware layer, and falls back to icon_star if the coin drawable fails to decode.
     */
    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        val options = BitmapFactory.Options().apply {
            inSampleSize = 1
        }
        bitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.fulixiaojinbi,
            options
        ) ?: BitmapFactory.decodeResource(resources, R.drawable.icon_star)
    }

    fun startFall(targetX: Float, targetY: Float) {
        // Returns only when both coordinates are non-positive, so a target with one positive
        // coordinate still animates.
        if (targetX <= 0f && targetY <= 0f) return

        coins.clear()
        // After onDetachedFromWindow the bitmap stays null, because init does not run again, so
        // later calls stop here with the coins already cleared.
        if (bitmap == null) return

        // The size is 48 dp clamped to 32..56 px: density 2.0 gives 96, which becomes 56, and
        // density 0.75 gives 36.
        val baseSize = (48 * resources.displayMetrics.density).coerceIn(32f, 56f)

        repeat(COIN_COUNT) {
            val spreadX = (Random.nextFloat() - 0.5f) * 120f
            val startX = targetX + spreadX
            // Starts 320 to 400 px above the target but never above -60, so with targetY 200 the
            // range -200..-120 is clamped to -60.
            val startY =
                (targetY - FALL_HEIGHT - Random.nextFloat() * 80f).coerceAtLeast(-60f)
            val endX = targetX + (Random.nextFloat() - 0.5f) * 24f
            val endY = targetY
            val size = baseSize * (0.7f + Random.nextFloat() * 0.6f)

            // startDelay can be negative, in -399..399 ms, because nextLong may be negative. Each
            // coin's travel spans 60–100% of the 3000 ms.
            coins += FallingCoin(
                startX = startX,
                startY = startY,
                endX = endX,
                endY = endY,
                size = size,
                rotationSpeed = (Random.nextFloat() - 0.5f) * 400f,
                startDelay = (Random.nextLong() % 400L),
                durationRatio = 0.6f + Random.nextFloat() * 0.4f
            )
        }

        // ValueAnimator.cancel() also delivers onAnimationEnd, so restarting mid-fall fires
        // onFallEnd for the previous run.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            addUpdateListener { invalidate() }
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    onFallEnd?.invoke()
                }

                override fun onAnimationStart(animation: android.animation.Animator) = Unit
                override fun onAnimationCancel(animation: android.animation.Animator) = Unit
                override fun onAnimationRepeat(animation: android.animation.Animator) = Unit
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling a running fall here also invokes onFallEnd through onAnimationEnd.
        animator?.cancel()
        animator = null
        coins.clear()
        bitmap?.recycle()
        bitmap = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bmp = bitmap ?: return
        // Falls back to 0 when there is no animator, which draws each coin at its delay-adjusted
        // start.
        val progress = (animator?.animatedValue as? Float) ?: 0f

        for (coin in coins) {
            val timeMs = ANIMATION_DURATION.toFloat()
            // Progress 0.5, delay 200 and ratio 0.8 give (1500 - 200) / 2400 ≈ 0.54. A coin
            // waiting on its delay sits at its start, and a finished coin stays at its end point.
            val local = ((progress * timeMs - coin.startDelay) / (timeMs * coin.durationRatio))
                .coerceIn(0f, 1f)
            val eased = easeOutCubic(local)

            val x = coin.startX + (coin.endX - coin.startX) * eased
            val y = coin.startY + (coin.endY - coin.startY) * eased
            // Spin uses the global progress, not local, so landed coins keep turning, up to ±400
            // degrees by the end.
            val rotation = coin.rotationSpeed * progress * 2f

            // Order matters: scale the bitmap to size px, rotate about that square's centre, then
            // move the centre onto (x, y).
            matrix.reset()
            matrix.postScale(
                coin.size / bmp.width,
                coin.size / bmp.height
            )
            matrix.postRotate(
                rotation,
                coin.size / 2f,
                coin.size / 2f
            )
            matrix.postTranslate(
                x - coin.size / 2f,
                y - coin.size / 2f
            )

            // Alpha rises from 0.7 at the start to 1 on landing; eased 0.5 gives 0.85, which is
            // 216 of 255.
            val alpha = (1f - (1f - eased) * 0.3f).coerceIn(0f, 1f)
            paint.alpha = (alpha * 255).toInt()

            canvas.drawBitmap(bmp, matrix, paint)
        }
    }

    /**
     * The curve moves fast early and slows near 1: t = 0.5 gives 1 - 0.125 = 0.875.
     */
    private fun easeOutCubic(t: Float): Float {
        val inv = 1f - t
        return 1f - inv * inv * inv
    }

    companion object {
        private const val COIN_COUNT = 32
        private const val ANIMATION_DURATION = 3000L
        private const val FALL_HEIGHT = 320f
    }
}

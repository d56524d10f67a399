/*
 * Shows a small triangle image as the selected-tab indicator of the attached TabLayout. The
 * direction picks which of two drawable resources is loaded. apply() posts updateTriangle, which
 * loads and caches that drawable and fills in default sizes. It then installs the drawable as a
 * centered one-layer LayerDrawable. Unlike the other styles, the width stays fixed and does not
 * follow the selected tab.
 */
package com.tellerel.core.uis.tabs.indicator

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.tellerel.core.R
import com.tellerel.core.uis.tabs.util.toPx

/**
 * 三角形的 indicator
 */
open class TriangleTabIndicator : TabIndicator() {

    private var direction: Direction = Direction.POSITIVE

    protected fun getDirection() = direction

    /**
     * 设计三角形方向，正三角形（正放），反三角形（倒放）
     */
    fun setDirection(direction: Direction): TriangleTabIndicator {
        // Read only when the drawable is first loaded. Changing the direction after the first
        // apply() keeps the cached image.
        this.direction = direction
        return this
    }

    protected fun setDirectionInternal(direction: Direction) {
        this.direction = direction
    }

    /**
     * Requires a context from attach(), because both resource loads use !! on the context and the
     * result.
     */
    private fun updateTriangle(tabIndicator: TriangleTabIndicator) {
        if (tabIndicator.getHeight() == UNSET) {
            tabIndicator.setHeightInternal(tabIndicator.getTabLayout()!!.height)
        }
        if (tabIndicator.triangleDrawable == null) {
            // 按方向从资源读取三角形图片
            tabIndicator.triangleDrawable =
                if (tabIndicator.getDirection() == Direction.POSITIVE) {
                    ContextCompat.getDrawable(
                        tabIndicator.getContext()!!, R.drawable.tab_indicator_triangle_z
                    )!!
                } else {
                    ContextCompat.getDrawable(
                        tabIndicator.getContext()!!, R.drawable.tab_indicator_triangle_f
                    )!!
                }
        }

        // Zero sizes default to a 12dp square. For example, density 3.0 gives 36 × 36 px.
        if (tabIndicator.getWidth() == 0) {
            tabIndicator.setWidthInternal(12.toPx())
        }
        if (tabIndicator.getHeight() == 0) {
            tabIndicator.setHeightInternal(12.toPx())
        }

        if (tabIndicator.getHeight() == 0) {
            tabIndicator.getTabLayout()?.setSelectedTabIndicatorHeight(3.toPx())
        } else {
            // The height reaching this point has already been resolved from UNSET or defaulted
            // from 0.
            tabIndicator.getTabLayout()
                ?.setSelectedTabIndicatorHeight(tabIndicator.getHeight())
        }

        val layerDrawable = LayerDrawable(arrayOf(tabIndicator.triangleDrawable))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layerDrawable.setLayerHeight(0, tabIndicator.getHeight())
            layerDrawable.setLayerWidth(0, tabIndicator.getWidth())
            layerDrawable.setLayerGravity(0, Gravity.CENTER)
        }
        // The layered triangle is always installed, even on API levels below 23, where the layer
        // sizes above are not applied.
        tabIndicator.getTabLayout()?.setSelectedTabIndicator(layerDrawable)
    }

    override fun apply() {
        getTabLayout()?.post { updateTriangle(this@TriangleTabIndicator) }
    }

    /**
     * 三角形类型
     */
    enum class Direction {
        /** 正向 **/
        POSITIVE,

        /** 逆向 **/
        NEGATIVE
    }

    /**
     * Caches the loaded triangle between apply() calls and is filled in lazily.
     */
    private var triangleDrawable: Drawable? = null
}

/*
 * Builds a filled rounded rectangle as the selected-tab indicator of the attached TabLayout.
 * apply() posts updateShape, which resolves an UNSET height to the TabLayout height. It also
 * derives a corner radius when none is set. The shape is wrapped in a sized, centered one-layer
 * LayerDrawable. The sizing and adaptive-width steps match DrawableTabIndicator. When the width is
 * not positive, the layer tracks the selected tab's view width through a tab-selected listener.
 */
package com.tellerel.core.uis.tabs.indicator

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.view.Gravity
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.uis.tabs.util.toPx

/**
 * 指示器可自定义样式的 indicator
 */
open class ShapeTabIndicator : TabIndicator() {

    /**
     * 矩形角的圆角大小
     */
    private var cornerRadius = 0

    protected fun getCornerRadius() = cornerRadius

    /**
     * 设置圆角的弧度
     */
    fun setRadius(radius: Int): ShapeTabIndicator {
        // Values of 0 or below are replaced when the shape is built.
        cornerRadius = radius
        return this
    }

    /**
     * 设置内置圆弧属性
     */
    protected fun setCornerRadiusInternal(cornerRadius: Int) {
        this.cornerRadius = cornerRadius
    }

    /**
     * The radius is derived after height resolution, because the default radius depends on the
     * final height.
     */
    private fun updateShape(tabIndicator: ShapeTabIndicator) {
        val shapeDrawable = ShapeDrawable()
        // 未设置高度时使用 TabLayout 的高度
        if (tabIndicator.getHeight() == UNSET) {
            tabIndicator.setHeightInternal(tabIndicator.getTabLayout()!!.height)
        }

        // A non-positive radius becomes half the height. For example, a height of 40 px gives 20
        // px, so the ends are fully rounded. A height of 0 gives 100.
        if (tabIndicator.getCornerRadius() <= 0) {
            tabIndicator
                .setCornerRadiusInternal(if (tabIndicator.getHeight() == 0) 100 else tabIndicator.getHeight() / 2)
        }
        val radius = tabIndicator.getCornerRadius().toFloat()
        // RoundRectShape takes eight outer radii, one x/y pair per corner, so every corner gets
        // the same value.
        val radiusArray = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        // Passing no inset and no inner radii gives a solid shape rather than a ring.
        shapeDrawable.shape = RoundRectShape(radiusArray, null, null)
        shapeDrawable.paint.style = Paint.Style.FILL
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(shapeDrawable))
        // Layer height, width and gravity can only be set from API 23. Below that, the layer is
        // not resized here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layerDrawable.setLayerHeight(0, tabIndicator.getHeight())
            layerDrawable.setLayerWidth(0, tabIndicator.getWidth())
            layerDrawable.setLayerGravity(0, Gravity.CENTER)
        }
        // With both sizes at 0, the bare ShapeDrawable is installed and the adaptive-width step
        // below is skipped. That step requires a LayerDrawable.
        if (tabIndicator.getWidth() == 0 && tabIndicator.getHeight() == 0) {
            tabIndicator.getTabLayout()?.setSelectedTabIndicator(shapeDrawable)
        } else {
            tabIndicator.getTabLayout()?.setSelectedTabIndicator(layerDrawable)
        }
        if (tabIndicator.getHeight() == 0) {
            // A height of 0 falls back to 3dp, converted to pixels with the system density.
            tabIndicator.getTabLayout()?.setSelectedTabIndicatorHeight(3.toPx())
        } else {
            tabIndicator.getTabLayout()
                ?.setSelectedTabIndicatorHeight(tabIndicator.getHeight())
        }
        // 当自定义 Drawable 宽度参数无效，且为 LayerDrawable 时，自动做宽度的适配
        if (tabIndicator.getWidth() <= 0 && tabIndicator.getTabLayout()
                ?.tabSelectedIndicator is LayerDrawable
        ) {
            // 如果小于 6.0 版本，不支持设置宽度，无法单独设置 Drawable 的宽度，所以没有自适应宽度的逻辑
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 设置指示器默认宽度为第一个tab的宽度
                val layerGravityDrawable =
                    tabIndicator.getTabLayout()?.tabSelectedIndicator as LayerDrawable
                // Starts at the first tab's view width. This throws if there is no tab at index 0.
                layerGravityDrawable.setLayerWidth(
                    0,
                    tabIndicator.getTabLayout()?.getTabAt(0)!!.view.width
                )
            }
            // Every apply() that reaches this branch adds another listener. Each one resizes layer
            // 0 when a tab is selected.
            tabIndicator.getTabLayout()?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // 当tab切换的时候更新指示器的宽度
                    if (tab != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The cast throws if the indicator has since been replaced by
                            // something that is not a LayerDrawable.
                            val layerGravityDrawable =
                                tabIndicator.getTabLayout()?.tabSelectedIndicator as LayerDrawable
                            layerGravityDrawable.setLayerWidth(0, tab.view.width)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    /**
     * Runs later through the TabLayout's message queue, so that the TabLayout's and tab views'
     * sizes can be read.
     */
    override fun apply() {
        getTabLayout()?.post { updateShape(this@ShapeTabIndicator) }
    }
}

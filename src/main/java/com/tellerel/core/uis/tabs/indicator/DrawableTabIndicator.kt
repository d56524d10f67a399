/*
 * Uses a caller-supplied Drawable as the selected-tab indicator of the attached TabLayout. The
 * setters only store the drawable. apply() posts updateDrawable to the TabLayout, so the work runs
 * later on its message queue. There, height and width from TabIndicator decide whether the raw
 * drawable or a sized, centered one-layer LayerDrawable is installed. When the width is not
 * positive, the layer width then follows the selected tab's view width.
 */
package com.tellerel.core.uis.tabs.indicator

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.uis.tabs.util.toPx

/**
 * 图片效果 Indicator
 */
open class DrawableTabIndicator : TabIndicator() {

    private var drawable: Drawable? = null

    protected fun getDrawable() = drawable

    fun setDrawableResource(@DrawableRes resId: Int): DrawableTabIndicator {
        // Needs attach() to have run first, because getContext() is null before that and the !!
        // throws.
        drawable = ContextCompat.getDrawable(getContext()!!, resId)
        return this
    }

    fun setDrawable(drawable: Drawable): DrawableTabIndicator {
        this.drawable = drawable
        return this
    }

    protected fun setDrawableInternal(drawable: Drawable?) {
        this.drawable = drawable
    }

    /**
     * Resolves the stored sizes against the TabLayout, then installs the indicator. An UNSET
     * height becomes the TabLayout's current height.
     */
    private fun updateDrawable(tabIndicator: DrawableTabIndicator) {
        if (tabIndicator.getHeight() == UNSET) {
            tabIndicator.setHeightInternal(tabIndicator.getTabLayout()!!.height)
        }
        val layerDrawable = LayerDrawable(arrayOf(tabIndicator.getDrawable()))
        // Per-layer size and gravity exist only from API 23, so on older devices the layer keeps
        // the drawable's own bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layerDrawable.setLayerHeight(0, tabIndicator.getHeight())
            layerDrawable.setLayerWidth(0, tabIndicator.getWidth())
            layerDrawable.setLayerGravity(0, Gravity.CENTER)
        }
        // Height here is 0 only when it was left at the default. That is because UNSET was already
        // replaced by the TabLayout height, so a 0×0 size installs the drawable unwrapped.
        if (tabIndicator.getWidth() == 0 && tabIndicator.getHeight() == 0) {
            tabIndicator.getTabLayout()?.setSelectedTabIndicator(tabIndicator.getDrawable())
        } else {
            tabIndicator.getTabLayout()?.setSelectedTabIndicator(layerDrawable)
        }
        if (tabIndicator.getHeight() == 0) {
            // A height of 0 falls back to 3dp. For example, density 2.0 gives 6 px.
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
                // The first tab's view width is the starting width. This throws if the TabLayout
                // has no tabs.
                layerGravityDrawable.setLayerWidth(
                    0,
                    tabIndicator.getTabLayout()?.getTabAt(0)!!.view.width
                )
            }
            // A new listener is registered on every apply() that reaches this branch. Each one
            // resizes layer 0 to the newly selected tab's width.
            tabIndicator.getTabLayout()?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // 当tab切换的时候更新指示器的宽度
                    if (tab != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Assumes the installed indicator still reads back as a LayerDrawable,
                            // and the cast throws otherwise.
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
     * Posting defers the update until the TabLayout runs the message, which lets it read the
     * TabLayout's and tab views' widths and heights.
     */
    override fun apply() {
        getTabLayout()?.post { updateDrawable(this@DrawableTabIndicator) }
    }
}

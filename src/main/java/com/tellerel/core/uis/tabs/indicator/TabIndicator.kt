/*
 * Holds the TabLayout, its context, and the width and height shared by all indicator styles. Each
 * subclass turns these into a drawable in apply(). Public setters return this for chaining. The
 * protected Internal setters let subclasses write resolved defaults back. Both sizes start at 0,
 * and subclasses read a height of UNSET as "use the TabLayout's height".
 */
package com.tellerel.core.uis.tabs.indicator

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout 的 Indicator
 */
abstract class TabIndicator {

    companion object {
        /**
         * A height marker that subclasses swap for the TabLayout height during apply().
         */
        val UNSET = -1
    }

    private var context: Context? = null

    private var tabLayout: TabLayout? = null

    private var height: Int = 0

    private var width: Int = 0

    /**
     * Must run before apply() or the color and gravity setters, all of which reach the TabLayout
     * through this reference.
     */
    fun attach(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
        this.context = tabLayout.context
    }

    protected fun getContext() = context

    protected fun getTabLayout() = tabLayout

    /**
     * 绑定 TabLayout，设置参数时需要使用到 tabLayout
     */
    protected fun setTabLayout(tabLayout: TabLayout?) {
        // Unlike attach(), this leaves the context unchanged.
        this.tabLayout = tabLayout
    }

    protected fun getHeight() = height

    /**
     * 设置 TabIndicator 的高度参数
     */
    fun setHeight(@Px height: Int): TabIndicator {
        this.height = height
        return this
    }

    /**
     * 设置内置的 Height 属性
     */
    protected fun setHeightInternal(height: Int) {
        this.height = height
    }

    protected fun getWidth() = width

    /**
     * 设置 TabIndicator 的宽度参数
     */
    fun setWidth(@Px width: Int): TabIndicator {
        this.width = width
        return this
    }

    /**
     * 设置内置的 width 属性
     */
    protected fun setWidthInternal(width: Int) {
        this.width = width
    }

    protected fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * 应用效果
     */
    abstract fun apply()

    /**
     * 设置指示器颜色
     */
    fun setIndicatorColor(@ColorInt color: Int): TabIndicator {
        // Forwarded to the TabLayout at once instead of waiting for apply(). It does nothing if no
        // TabLayout is attached yet.
        this.tabLayout?.setSelectedTabIndicatorColor(color)
        return this
    }

    /**
     * 设置指示器对齐方式
     */
    fun setIndicatorGravity(gravity: Int): TabIndicator {
        this.tabLayout?.setSelectedTabIndicatorGravity(gravity)
        return this
    }
}

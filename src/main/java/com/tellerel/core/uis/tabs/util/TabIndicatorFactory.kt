/*
 * Creates an indicator or text style by reflection and binds it to the receiving TabLayout, so it
 * is ready to configure. T must be a concrete class with a public no-argument constructor, or
 * newInstance throws.
 */
package com.tellerel.core.uis.tabs.util

import com.google.android.material.tabs.TabLayout
import com.tellerel.core.uis.tabs.indicator.TabIndicator
import com.tellerel.core.uis.widget.tab.TabTextStyle

/**
 * 创建一个 Indicator
 */
inline fun <reified T : TabIndicator> TabLayout.createIndicator(): T {
    val indicator = T::class.java.newInstance()
    indicator.attach(this)
    return indicator
}

/**
 * 创建一个 TabTextStyle 并绑定 TabLayout
 */
inline fun <reified T : TabTextStyle> TabLayout.createExternalIndicator(): T {
    val style = T::class.java.newInstance()
    style.bindTabLayout(this)
    return style
}

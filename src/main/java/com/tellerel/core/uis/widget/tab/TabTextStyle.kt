/*
 * Turns every tab of a bound TabLayout into a single-line, centred TextView whose text size and
 * fake-bold setting depend on whether that tab is selected. A selection listener keeps these in
 * step afterwards. Call bindTabLayout first, chain the with* setters, then call refreshTabs.
 * refreshTabs posts the styling onto the layout's queue, and each call adds one more listener.
 */
package com.tellerel.core.uis.widget.tab

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

import com.google.android.material.tabs.TabLayout

open class TabTextStyle {

    companion object {
        /**
         * Does nothing until bindTabLayout has set a layout. Tabs whose getTabAt returns null are
         * skipped.
         */
        private fun styleTabs(style: TabTextStyle) {
            val tabLayout = style.tabLayout
            if (tabLayout != null) {
                for (index in 0 until tabLayout.tabCount) {
                    tabLayout.getTabAt(index)?.let { tab ->
                        val textView = TextView(tabLayout.context)
                        textView.run {
                            setSingleLine()
                            text = tab.text //设置tab的文字
                            // 设置选中的tab时使用 selectTextSize
                            textSize =
                                if (tabLayout.selectedTabPosition == index) style.selectTextSize else style.normalTextSize
                            // 设置选中的tab时使用 selectTextBold
                            if (tabLayout.selectedTabPosition == index) {
                                // Fake bold draws a thicker stroke on the same typeface, so no
                                // bold font has to be loaded.
                                paint?.isFakeBoldText = style.selectTextBold
                            } else {
                                paint?.isFakeBoldText = style.normalTextBold
                            }
                            gravity = Gravity.CENTER
                            // The layout's own tabTextColors state list is reused, so text colour
                            // follows the selected state without reading the colour fields here.
                            setTextColor(tabLayout.tabTextColors)
                        }
                        // Replacing the default tab view is what lets the listener below find a
                        // TextView through customView.
                        tab.customView = textView
                    }
                }
                // The listener changes only size and bold. A tab whose customView is not a
                // TextView is skipped by the safe cast.
                tabLayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        (tab?.customView as? TextView)?. run {
                            textSize = style.selectTextSize
                            paint?.isFakeBoldText = style.selectTextBold
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        (tab?.customView as? TextView)?. run {
                            textSize = style.selectTextSize
                            paint?.isFakeBoldText = style.selectTextBold
                        }
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        (tab?.customView as? TextView)?. run {
                            textSize = style.normalTextSize
                            paint?.isFakeBoldText = style.normalTextBold
                        }
                    }
                })
            }
        }
    }

    protected var tabLayout: TabLayout? = null

    protected var context: Context? = null

    protected var normalTextBold: Boolean = false

    protected var selectTextBold: Boolean = false

    protected var normalTextSize: Float = 14F

    protected var selectTextSize: Float = 14F

    protected var normalTextColor: Int = Color.BLACK

    protected var selectTextColor: Int = Color.BLACK

    fun refreshTabs() {
        // Posting delays styling until pending layout work has run, so the tab count and the
        // selected position are current.
        tabLayout?.post {
            styleTabs(this)
        }
    }

    fun bindTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
        this.context = tabLayout.context
    }

    /**
     * Returns the same instance, so calls chain, e.g.
     * withNormalTextSize(14F).withSelectTextSize(16F).
     */
    fun withNormalTextBold(bold: Boolean) = this.apply {
        this.normalTextBold = bold
    }

    fun withNormalTextSize(size: Float) = this.apply {
        this.normalTextSize = size
    }

    fun withSelectTextBold(bold: Boolean) = this.apply {
        this.selectTextBold = bold
    }

    fun withSelectTextSize(size: Float) = this.apply {
        this.selectTextSize = size
    }
}

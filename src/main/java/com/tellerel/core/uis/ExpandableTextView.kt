/*
 * Keeps one flag and maxLines in step, flipping both on each tap once setExpandable(true) has been
 * called.
 */
package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text that, once expandable, shows its first lines and opens to the whole text on a tap (and closes again). */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var expanded = false

    fun setExpandable(expandable: Boolean) {
        // A text that cannot expand counts as expanded, with no line limit and no click listener.
        expanded = !expandable
        maxLines = if (expandable) COLLAPSED_LINES else Int.MAX_VALUE
        setOnClickListener(if (!expandable) null else {
            {
                // Each tap flips between COLLAPSED_LINES and no limit.
                expanded = !expanded
                maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
            }
        })
    }

    companion object {
        const val COLLAPSED_LINES = 3
    }
}

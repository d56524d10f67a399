/*
 * Parses a colour string from the server and applies it to a name's text.
 */
package com.tellerel.core.utils

import android.graphics.Color
import android.widget.TextView

object TextColorUtils {
    /** Colours a user's name with the colour the server gives (such as "#FF5500"); none keeps the current one. */
    fun setNameColor(textView: TextView, color: String?) {
        // Color.parseColor throws IllegalArgumentException on a string it does not recognise.
        if (!color.isNullOrEmpty()) textView.setTextColor(Color.parseColor(color))
    }
}

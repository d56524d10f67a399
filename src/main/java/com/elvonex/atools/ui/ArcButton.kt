/*
 * A text view used as a small label button, with its text always centred.
 */
package com.elvonex.atools.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A small label button, such as a game's discount or a gift's code. */
class ArcButton(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        // This runs after the superclass has read the XML attributes, so any gravity set in a
        // layout is overridden.
        gravity = Gravity.CENTER
    }
}

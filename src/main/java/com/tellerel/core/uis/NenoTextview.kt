package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A user's name in a comment. */
class NenoTextview(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)

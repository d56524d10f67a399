// Stand-in for ShapeView (com.hjq.shape, not served): the views the layouts use, as plain
// AppCompat views; the library's shape attributes are not drawn.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

class ShapeEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)

class ShapeTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)

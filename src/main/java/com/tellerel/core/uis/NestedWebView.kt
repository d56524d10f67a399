package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A web page shown inside a scrolling screen. */
class NestedWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)

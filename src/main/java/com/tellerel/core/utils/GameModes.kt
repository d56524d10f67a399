package com.tellerel.core.utils

import android.content.Context

/** Games may be downloaded unless the app is in its review mode. */
fun canDownload(context: Context): Boolean = !AppUtils.isReviewMode(context)

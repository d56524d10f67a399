package com.tellerel.core.utils

import android.content.Context
import com.tellerel.core.R

/** True in the restricted (review) build, which hides downloads, comments, deals and the community. */
fun isRestricted(context: Context): Boolean = context.resources.getBoolean(R.bool.restricted_mode)

/** Games may be downloaded unless the app is restricted. */
fun canDownload(context: Context): Boolean = !isRestricted(context)

/*
 * Converts between dp and pixels using the system display density, truncating toward zero. For
 * example, 3.toPx() at density 2.75 gives 8.
 */
package com.tellerel.core.uis.tabs.util

import android.content.res.Resources

fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Double.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
fun Double.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

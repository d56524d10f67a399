/*
 * Builds an explicit intent for the given class, copies each extra by its runtime type, and starts
 * it from the given context.
 */
package com.tellerel.core.utils

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/** Starts the app's screens. */
object ActivityUtils {
    /** Starts [clazz] with each pair put into the intent as an extra (null values are left out). */
    fun startActivity(context: Context, clazz: Class<*>, vararg extras: Pair<String, Any?>) {
        val intent = Intent(context, clazz)
        for ((key, value) in extras) {
            // A value that is neither type, such as a plain object, is dropped; a value that is
            // both goes in as Parcelable, because that branch is tested first.
            when (value) {
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
            }
        }
        context.startActivity(intent)
    }
}

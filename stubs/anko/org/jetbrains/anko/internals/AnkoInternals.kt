// Stand-in for Anko's org.jetbrains.anko.internals.AnkoInternals (anko-commons).
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.Serializable

object AnkoInternals {
    /** Starts [activity] with [params] as extras; from a non-activity context in a new task. */
    @JvmStatic
    fun internalStartActivity(context: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(context, activity)
        // Char, Short, Parcelable and array values throw here, though Anko takes them. Anko throws
        // AnkoException for the other types.
        params.forEach { (key, value) ->
            when (value) {
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Extra $key has an unsupported type ${value.javaClass.name}")
            }
        }
        // Anko's internalStartActivity adds no such flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/*
 * Runs a permission request in up to three stages. It first checks what is already granted, then
 * stops with a tip when the saved state says the user refused, and otherwise shows a reason dialog
 * and launches the system request. The caller stores the state between calls; this object only
 * reports it through onState.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.elvonex.core.NetUtils

/** Asks the user for platform permissions, explaining why first. */
object PermissionUtils {
    /**
     * These are the values handed to onState and read back as state; any other value, null
     * included, lets the dialog show.
     */
    const val GRANTED = 1
    const val DENIED = 2

    /**
     * Runs [onGranted] when [permissions] are held. Otherwise, when the saved [state] says the user
     * refused before, shows [deniedTip]; else explains with [reason] and asks, handing the new state
     * ([GRANTED] or [DENIED]) to [onState] and running [onGranted] once they are granted.
     */
    fun requestPermission(
        activity: Activity, state: Int?, deniedTip: String, reason: String,
        onState: (Int) -> Unit, onGranted: () -> Unit, vararg permissions: String
    ) {
        // Checked before the saved state, so permissions granted later in system settings still
        // run onGranted.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        // A saved refusal never reopens the dialog; only the tip is shown.
        if (state == DENIED) {
            NetUtils.showToast(deniedTip)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(reason)
            .setPositiveButton("同意") { _, _ ->
                val registry = (activity as ComponentActivity).activityResultRegistry
                // Declared before it is assigned so the result callback can unregister its own
                // launcher.
                var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
                // This register overload is not tied to a lifecycle, so the callback unregisters
                // it once the result arrives; the activity must be a ComponentActivity or the cast
                // throws.
                launcher = registry.register("permission", ActivityResultContracts.RequestMultiplePermissions()) { result ->
                    launcher?.unregister()
                    // Every requested permission must be granted; a single refusal makes the state
                    // DENIED.
                    val granted = result.values.all { it }
                    onState(if (granted) GRANTED else DENIED)
                    if (granted) onGranted()
                }
                launcher.launch(arrayOf(*permissions))
            }
            .setNegativeButton("拒绝") { _, _ -> onState(DENIED) }
            .show()
    }
}

package com.tellerel.core.uis

import android.content.Context
import android.provider.Settings

/** Device identifiers. */
object DeviceUtils {
    /** The identifier reported as the device's IMEI: the Android ID (apps may not read the IMEI). */
    fun getImei(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

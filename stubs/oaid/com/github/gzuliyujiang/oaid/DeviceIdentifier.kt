// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid, not served): the vendors' OAID
// services do not run on this device, so no OAID is supported and the device is known by its
// Android id.
package com.github.gzuliyujiang.oaid

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings

object DeviceIdentifier {
    /** Would ask the vendor's service for the OAID; there is none here. */
    @JvmStatic
    fun register(application: Application) {}

    @JvmStatic
    fun getOAID(context: Context): String = ""

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

object DeviceID {
    /** No vendor OAID service runs on this device. */
    @JvmStatic
    fun supportedOAID(context: Context) = false
}

object OAIDLog {
    var enabled = false
        private set

    @JvmStatic
    fun enable() {
        enabled = true
    }
}

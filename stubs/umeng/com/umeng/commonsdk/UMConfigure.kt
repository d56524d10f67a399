// Stand-in for UMeng's common SDK (com.umeng.commonsdk; the served AARs fail the JVM's bytecode
// verifier, so they do not load here): keeps the app key and channel it is set up with and
// sends no statistics.
package com.umeng.commonsdk

import android.content.Context
import android.util.Log

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    var appKey: String? = null
        private set
    var channel: String? = null
        private set
    private var logEnabled = false

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String?) {
        this.appKey = appKey
        this.channel = channel
        if (logEnabled) Log.i("UMConfigure", "init $appKey ($channel)")
    }

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }
}

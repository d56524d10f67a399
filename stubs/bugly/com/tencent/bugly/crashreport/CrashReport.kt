// Stand-in for Bugly's CrashReport: the crash-report service is a remote service that cannot be
// had here (and must not be called from this machine), so a crash is written to the log and
// handed on to the handler that was there before.
package com.tencent.bugly.crashreport

import android.content.Context
import android.util.Log

object CrashReport {
    @JvmStatic
    fun initCrashReport(context: Context, appId: String, debug: Boolean) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            Log.e("CrashReport", "crash in ${context.packageName} ($appId)", error)
            previous?.uncaughtException(thread, error)
        }
    }
}

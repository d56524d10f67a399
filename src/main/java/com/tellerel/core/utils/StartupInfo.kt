/*
 * Holds a time and a version name; get fills them from the clock at the moment it is called and
 * from the installed package.
 */
package com.tellerel.core.utils

import com.tellerel.core.MyApplication

/** The facts of one start of the app: when it started and which version ran. */
class StartupInfo(val time: Long, val versionName: String) {
    companion object {
        fun get(): StartupInfo {
            val app = MyApplication.instance
            // versionName may be null, and it is then stored as an empty string.
            val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
            return StartupInfo(System.currentTimeMillis(), version)
        }
    }
}

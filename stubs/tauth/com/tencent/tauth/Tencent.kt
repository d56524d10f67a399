// Stand-in for the QQ open SDK (com.tencent.tauth, not served): keeps whether the user has
// granted the SDK its permissions.
package com.tencent.tauth

object Tencent {
    var isPermissionGranted = false
        private set

    @JvmStatic
    fun setIsPermissionGranted(granted: Boolean) {
        isPermissionGranted = granted
    }
}

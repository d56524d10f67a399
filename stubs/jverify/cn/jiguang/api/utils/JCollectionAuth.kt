// Stand-in for JiGuang's JCore consent switch (cn.jiguang.api.utils, not served): keeps the
// user's consent to data collection.
package cn.jiguang.api.utils

import android.content.Context

object JCollectionAuth {
    var authorized = false
        private set

    @JvmStatic
    fun setAuth(context: Context, auth: Boolean) {
        authorized = auth
    }
}

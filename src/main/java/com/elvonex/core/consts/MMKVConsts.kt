/*
 * Keeps two strings in a private preferences file named mmkv, separate from AppConfig's config
 * file. The getters return empty text when nothing is stored, and the setters write with apply.
 */
package com.elvonex.core.consts

import android.content.Context
import com.tellerel.core.MyApplication

/** Values kept across starts. */
object MMKVConsts {
    private val prefs get() = MyApplication.instance.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    /** The password of the signed-in user. */
    var password: String
        get() = prefs.getString("password", "") ?: ""
        set(value) = prefs.edit().putString("password", value).apply()

    /** The player id the mini-game runtime opens games for. */
    var mUser: String
        get() = prefs.getString("mUser", "") ?: ""
        set(value) = prefs.edit().putString("mUser", value).apply()
}

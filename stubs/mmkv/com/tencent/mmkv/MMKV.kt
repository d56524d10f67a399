// Stand-in for MMKV (com.tencent.mmkv): the real AAR only carries Android-native libraries, which
// cannot load under Robolectric, so this keeps the values in the application's SharedPreferences.
package com.tencent.mmkv

import android.app.AppGlobals
import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {
    fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean): MMKV = apply { prefs.edit().putBoolean(key, value).apply() }

    companion object {
        /**
         * Needs no prior initialize call, unlike MMKV, which throws without one.
         */
        @JvmStatic
        fun defaultMMKV() = MMKV(AppGlobals.getInitialApplication().getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
    }
}

package com.tellerel.core

import android.app.Application
import com.elvonex.core.NetUtils
import org.litepal.LitePal

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        NetUtils.init(this)
        LitePal.initialize(this)
    }

    companion object {
        lateinit var instance: MyApplication

        /** The circle page's tab to open next. */
        var selectedIndex = 0

        /** Set once the live SDK has been initialised. */
        var liveInitialized = false

        fun isLiveInitialized() = liveInitialized
    }
}

/*
 * Process-wide setup that runs once when the app starts. It keeps the Application in a static
 * field, initialises the network helper, registers the three page load states, opens the LitePal
 * database and starts the live SDK, recording whether that start succeeded. The companion fields
 * hold app-wide state that other pages read and write.
 */
package com.tellerel.core

import android.app.Application
import com.elvonex.core.NetUtils
import com.kingja.loadsir.core.LoadSir
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tellerel.core.utils.loadstate.EmptyStateCallback
import com.tellerel.core.utils.loadstate.ErrorStateCallback
import com.tellerel.core.utils.loadstate.LoadingStateCallback
import org.litepal.LitePal

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before this line has run throws instead of returning
        // null.
        instance = this
        NetUtils.init(this)
        // The pages' load states; a wrapped page shows its content until it asks for one.
        LoadSir.beginBuilder().addCallback(LoadingStateCallback()).addCallback(ErrorStateCallback())
            .addCallback(EmptyStateCallback()).commit()
        LitePal.initialize(this)
        // initSDK's Boolean result is stored directly, so a failed start leaves liveInitialized
        // false and isLiveInitialized reports it.
        liveInitialized = V2TIMManager.getInstance().initSDK(this, resources.getInteger(R.integer.live_sdk_app_id), V2TIMSDKConfig())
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

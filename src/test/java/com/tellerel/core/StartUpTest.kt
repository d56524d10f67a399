/*
 * Covers the start-up path: initApp's handling of the device id across starts, and MainActivity
 * launching the ad screen for a result before its tabs show. startMain drives the same hand-off
 * for other tests and feeds the ad's real result code and intent back to the main screen.
 */
package com.tellerel.core

import android.app.Activity
import android.provider.Settings
import android.view.View
import com.elvonex.core.consts.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.pager.ad.LaunchADActivity
import com.tellerel.core.pager.home.MainActivity
import com.tellerel.core.utils.startup.initApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app through the manifest's launcher intent and goes through the launch ad, whose result
 * the main screen receives; returns the main screen.
 */
fun startMain(): MainActivity {
    val context = RuntimeEnvironment.getApplication()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    // MainActivity's setup starts the ad screen for a result; this takes that recorded start, and
    // the test then builds the ad activity itself, since Robolectric does not launch it.
    val ad = shadowOf(main).nextStartedActivityForResult
    val launch = Robolectric.buildActivity(LaunchADActivity::class.java, ad.intent).setup().get()
    shadowOf(main).receiveResult(ad.intent, shadowOf(launch).resultCode, shadowOf(launch).resultIntent)
    return main
}

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    /**
     * This is a getter, so each use fetches the current application object.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun setAndroidId(id: String) = Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, id)

    @Test
    fun firstStartStoresTheAndroidIdAndLaterStartsKeepIt() {
        setAndroidId("device-1")
        val results = mutableListOf<Int>()
        // The callback's values are collected in order: 2 on the first start and 0 on the later
        // one.
        app.initApp { results += it }
        assertEquals("device-1", AppConfig.getDeviceId())

        setAndroidId("device-2")
        app.initApp { results += it }
        assertEquals(listOf(2, 0), results)
        // A new ANDROID_ID after the first start leaves the stored device id unchanged.
        assertEquals("device-1", AppConfig.getDeviceId())
    }

    @Test
    fun launchAdReturnsOkAndMainScreenShowsItsTabs() {
        setAndroidId("device-1")
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertEquals("device-1", AppConfig.getDeviceId())
        val ad = shadowOf(main).nextStartedActivityForResult
        assertEquals(100, ad.requestCode)
        val launch = Robolectric.buildActivity(LaunchADActivity::class.java, ad.intent).setup().get()
        // The ad screen finishes during setup with RESULT_OK, so no wait is needed.
        assertTrue(launch.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(launch).resultCode)

        // Unlike startMain, this delivers the result with a null intent.
        shadowOf(main).receiveResult(ad.intent, Activity.RESULT_OK, null)
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        assertEquals(View.VISIBLE, navigation.visibility)
        assertEquals(5, navigation.menu.size())
    }
}

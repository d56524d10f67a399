/*
 * Starts MainActivity through the manifest's launcher intent and checks its bottom navigation. It
 * has five items, and switchToCategory and showWelfare each select their own tab.
 */
package com.tellerel.core

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.pager.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun launcherIntentOpensMainScreenWithItsTabs() {
        val context = RuntimeEnvironment.getApplication()
        // The application Robolectric created must be the very object that MyApplication.instance
        // holds.
        assertTrue(MyApplication.instance === context)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // The cast fails if the launcher activity is not MainActivity.
        val activity = Robolectric.buildActivity(cls, intent).setup().get() as MainActivity
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        assertEquals(5, navigation.menu.size())
        // The selected item is read back from the navigation view, not from the activity.
        activity.switchToCategory()
        assertEquals(R.id.navigation_game, navigation.selectedItemId)
        activity.showWelfare()
        assertEquals(R.id.navigation_weal, navigation.selectedItemId)
    }
}

/*
 * Checks that BrowserActivity loads the URL it is given into its WebView and that its title bar
 * ends up showing the <title> of the page the server returns at that URL.
 */
package com.tellerel.core.activities

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.elvonex.core.constants.ExtraKeyConstants
import com.elvonex.core.consts.GlobalConsts
import com.tellerel.core.Backend
import com.tellerel.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    @Test
    fun showsTheActivityPageUnderItsTitle() {
        Backend.reset()
        // Started as the game's activity list starts it: the activity's title and its page.
        val row = Backend.server.table("weal_activities").first()
        // The detail URL is the prefix with the seeded row's id appended.
        val url = GlobalConsts.getDetailUrlPrefix() + row["id"]
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowserActivity::class.java)
            .putExtra(ExtraKeyConstants.titleKey(), row["title"].toString())
            .putExtra(ExtraKeyConstants.urlKey(), url)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val loaded = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(url, loaded)
        // The page is fetched again on the test thread; the !! fails if it has no <title>, and the
        // title bar is compared with that, not with the title extra.
        val pageTitle = Regex("<title>(.*)</title>").find(URL(loaded).readText())!!.groupValues[1]
        assertEquals(pageTitle, activity.findViewById<TextView>(R.id.title).text.toString())
    }
}

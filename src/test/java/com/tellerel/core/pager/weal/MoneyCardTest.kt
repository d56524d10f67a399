/*
 * Buys the money card from the me tab, leaves the order unpaid, then changes it on the server and
 * claims a coupon. Payment goes through BrowserActivity: the test reads its URL extra and fetches
 * that page directly. The status field of the last orders row decides what the card screen shows
 * after each pause and resume.
 */
package com.tellerel.core.pager.weal

import android.widget.TextView
import com.elvonex.core.constants.ExtraKeyConstants
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MoneyCardTest {
    @Test
    fun buyingLeavesTheCardUnpaidUntilTheTestPaysItThenItsCouponsCanBeClaimed() {
        Backend.reset()
        AppConfig.saveToken("token-tester")
        val controller = openFromMe<BaseFragmentActivity> { onCardClick() }
        // This is a lambda so each call reads the decor view fresh after the screen rebinds.
        val page = { controller.get().window.decorView }
        val buy = waitForText(page, " ￥6开通省钱卡")
        buy.performClick()
        // The pay sheet is the newest BottomSheetDialog shown, and tapping payOptionOne places the
        // order.
        ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last().findViewById<TextView>(R.id.payOptionOne)!!.performClick()
        // The payment page is the latest started screen (the queue of started screens is read newest first).
        waitFor { shadowOf(controller.get()).peekNextStartedActivity()?.component?.className == BrowserActivity::class.java.name }
        // Unlike peek, nextStartedActivity takes the intent off the queue.
        val url = shadowOf(controller.get()).nextStartedActivity.getStringExtra(ExtraKeyConstants.urlKey())!!
        // The payment page is fetched from the in-process server, and its text must include the
        // unpaid marker.
        assertTrue(URL(url).readText().contains("待支付"))
        val order = Backend.server.table("orders").last()
        // The last order is the one just placed, and it must still have status 0.
        assertEquals(0, (order["status"] as Number).toInt())

        // Back from the payment page unpaid: the card is still to buy.
        controller.pause().resume()
        // The wait accepts either outcome, so the assert below reports a wrong state rather than
        // timing out.
        waitFor { texts(page()).any { it.text.toString() == "领取" } || buy.isEnabled }
        assertEquals(" ￥6开通省钱卡" to true, buy.text.toString() to buy.isEnabled)

        // The order row is changed in place, and the next resume reads the new status.
        order["status"] = 1
        controller.pause().resume()
        waitForText(page, "已开通7天周卡")
        waitForText(page, "剩余 7 天到期")
        // Animations are turned off so the claim row is rebound in place and the views found below
        // stay current.
        noAnimations(page())
        waitFor { texts(page()).any { it.text.toString() == "领取" && it.isEnabled } }
        texts(page()).first { it.text.toString() == "领取" && it.isEnabled }.performClick()
        waitForText(page, "已领取")
        // Only coupon w1 is recorded as claimed, and only once.
        assertEquals(listOf("w1"), Backend.server.table("money_card_claims").map { it["coupon_id"] })
    }
}

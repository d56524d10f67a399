/*
 * Tests the VIP centre screen opened from the me tab. Before every test, a fresh Backend, the
 * tester's token and a newly opened VipCentreActivity are set up. The tab helper switches the
 * ViewPager2 and finds the page's fragment by the tag the pager gives it. Tests tap claim, search,
 * load-more and wear buttons, then check both the changed button texts and the rows the server
 * recorded in vip_claims, user_coupons and vip_wear.
 */
package com.tellerel.core.pager.weal

import android.widget.EditText
import android.widget.ImageView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvonex.core.beans.VipCentreBottomBean
import com.elvonex.core.beans.VipCouponBean
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityVipcentreBinding
import com.tellerel.core.pager.weal.vip.VipCentreActivity
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.Failure

@RunWith(RobolectricTestRunner::class)
class VipCentreTest {
    /**
     * This is set in open before every test, so each test gets its own screen.
     */
    private lateinit var centre: VipCentreActivity

    @Before
    fun open() {
        Backend.reset()
        AppConfig.saveToken("token-tester")
        centre = openFromMe<VipCentreActivity> { onVipClick() }.get()
    }

    /** Shows the VIP centre's tab [index] and returns its page's view. */
    private fun tab(index: Int): () -> View {
        // Passing false switches the page at once, without a smooth scroll.
        centre.findViewById<ViewPager2>(R.id.viewpage).setCurrentItem(index, false)
        // The lambda looks up the fragment tagged "f" plus the index each time it is called, so
        // callers always get the page's current view.
        val page = { centre.supportFragmentManager.findFragmentByTag("f$index")!!.requireView() }
        // The nullable lookup is polled because the fragment and its view appear only after the
        // pager lays the page out.
        waitFor { centre.supportFragmentManager.findFragmentByTag("f$index")?.view != null }
        return page
    }

    /**
     * This gives the ids of the claimed rows of one kind, in the order the server recorded them.
     */
    private fun claims(kind: String) = Backend.server.table("vip_claims").filter { it["kind"] == kind }.map { it["id"] }

    @Test
    fun theHeaderShowsTheUsersLevelAndClaimingAGiftChangesItsButton() {
        waitForText({ centre.window.decorView }, "VIP2")
        val page = tab(0)
        // The gift's button is the last text view in the row two levels above the gift's name.
        val get = rowOf(waitForText(page, "VIP2专属礼包"), 2).let { texts(it).last() }
        noAnimations(page())
        assertEquals("领取", get.text.toString())
        get.performClick()
        waitFor { get.text.toString() == "已领取" }
        assertEquals(listOf("g1"), claims("gift"))
        // After a claim, the dialog shows the gift's contents as its message.
        assertEquals("元宝x500，坐骑碎片x5", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // A gift above the user's level cannot be claimed.
        assertFalse(texts(rowOf(waitForText(page, "VIP4专属礼包"), 2)).last().isEnabled)
    }

    @Test
    fun claimingACouponChangesItsButtonAndASearchWithNoMatchShowsTheEmptyState() {
        val page = tab(1)
        val get = rowOf(waitForText(page, "VIP满100减20"), 2).let { texts(it).last() }
        noAnimations(page())
        get.performClick()
        waitFor { get.text.toString() == "已领取" }
        assertEquals(listOf("c1"), claims("coupon"))
        // A claimed coupon is also added once to the user's coupons.
        assertEquals(1, Backend.server.table("user_coupons").count { it["coupon_id"] == "c1" })

        page().findViewById<EditText>(R.id.search).setText("没有这个游戏")
        page().findViewById<ImageView>(R.id.ivSearch).performClick()
        // A search that matches no game leaves the list empty, so its empty view shows.
        waitForText(page, "暂无数据")
    }

    @Test
    fun aSearchPagesOnThroughItsOwnMatchesOnceAndAFailedPageIsAskedForAgainOnTheGiftAndCouponTabs() {
        // Twelve games, each with one level-1 gift and one coupon, are added under the server
        // lock; 12 is more than a 10-row page, so a second page is needed.
        synchronized(Backend.server) {
            (1..12).forEach {
                Backend.server.table("games").add(mutableMapOf("gid" to "${900 + it}", "name" to "测试$it"))
                Backend.server.table("vip_gifts").add(mutableMapOf("id" to "t$it", "gid" to "${900 + it}", "name" to "礼包$it", "level" to 1L))
                Backend.server.table("vip_coupons").add(mutableMapOf("id" to "u$it", "gid" to "${900 + it}", "name" to "券$it", "level" to 1L))
            }
        }
        // Index 0 is the gift tab and 1 the coupon tab, and each key is the server route that
        // tab's list calls.
        listOf("vip/gifts", "vip/coupons").forEachIndexed { index, key ->
            val page = tab(index)
            page().findViewById<EditText>(R.id.search).setText("测试")
            page().findViewById<ImageView>(R.id.ivSearch).performClick()
            val adapter = page().findViewById<RecyclerView>(R.id.rvList).adapter as BaseQuickAdapter<*, *>
            // Rows are VipCentreBottomBean on the gift tab and VipCouponBean on the coupon tab,
            // and both carry gname.
            fun names() = adapter.data.map { (it as? VipCentreBottomBean)?.gname ?: (it as VipCouponBean).gname }
            waitFor { names().firstOrNull() == "测试1" }
            val route = Backend.server.routes[key]!!
            // The route throws only for the one load-more call, and the finally puts the real
            // route back even if the wait fails, so the other tab sees it.
            Backend.server.routes[key] = { throw Failure("服务器繁忙") }
            try {
                adapter.loadMoreModule.loadMoreToLoading()
                waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
            } finally {
                Backend.server.routes[key] = route
            }
            // Asking again after Fail must fetch the missed page, so the list ends as the 12
            // matches in order with none repeated.
            adapter.loadMoreModule.loadMoreToLoading()
            waitFor { names().size > 10 }
            assertEquals((1..12).map { "测试$it" }, names())
        }
    }

    @Test
    fun wearingAFrameShowsItAsWornAndTakesTheOtherOff() {
        val page = tab(2)
        // The frame buttons are the last text views three levels above each frame's name.
        val wear = rowOf(waitForText(page, "金龙头像框"), 3).let { texts(it).last() }
        val worn = rowOf(waitForText(page, "星光头像框"), 3).let { texts(it).last() }
        // At the start, the first frame can be worn and the second is worn.
        assertEquals("穿戴" to "脱下", wear.text.toString() to worn.text.toString())
        noAnimations(page())
        wear.performClick()
        waitFor { wear.text.toString() == "脱下" }
        // The parent of the newly worn button holds the bg view, and that view has no tint list.
        assertNull(rowOf(wear, 1).findViewById<View>(R.id.bg).backgroundTintList)
        assertEquals("穿戴", worn.text.toString())
        // Only f2 remains worn on the server, so wearing one frame took the other off.
        assertEquals(listOf("f2"), Backend.server.table("vip_wear").map { it["id"] })
    }
}

/*
 * Drives the deal and sub-account pages of BaseFragmentActivity through Robolectric against
 * Backend.server, whose tables the tests seed and read and whose routes they swap. Each test
 * starts from Backend.reset() with a saved token, builds a page from a type extra and an optional
 * id, then polls with waitFor until the asynchronous loads reach the adapters. Lists are measured
 * and laid out by hand before view holders are looked up, because a RecyclerView that has not been
 * laid out has none. Server tables are read and written inside synchronized(Backend.server).
 */
package com.tellerel.core.pager.weal.accountbuy

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvonex.core.beans.Small
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.adapters.GameDetailDealAccountAdapter
import com.tellerel.core.adapters.GameDetailDealAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tellerel.core.waitFor
import com.tellerel.core.withRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.Failure
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountMarketTest {
    @Before
    fun setUp() {
        // Reset first so rows that an earlier test added or removed don't carry over, then save
        // the token so the pages load as a signed-in user.
        Backend.reset()
        AppConfig.saveToken("token-tester")
    }

    /**
     * setup() takes the activity through create, start and resume, so its first load is already
     * under way. The controller is returned rather than the activity so a test can pause and
     * resume it later.
     */
    private fun page(type: Int, id: String = ""): ActivityController<BaseFragmentActivity> = Robolectric.buildActivity(
        BaseFragmentActivity::class.java,
        Intent().putExtra(ExtraKeyConstants.typeKey(), type).putExtra(ExtraKeyConstants.idKey(), id)
    ).setup()

    private fun BaseFragmentActivity.list() = findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun searchAndSortShowTheServersDeals() {
        val market = page(1101).get()
        val adapter = market.list().adapter as GameDetailDealAccountAdapter
        fun titles() = adapter.data.map { it.sname }
        // The three seeded deals arrive in this order before any search or sort.
        waitFor { titles() == listOf("全武将账号", "战士180级", "满级仙剑号") }

        market.findViewById<EditText>(R.id.edtSearch).setText("仙剑")
        // The main looper's clock is moved a full second so that work posted with a delay by the
        // text change runs before the result is polled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        waitFor { titles() == listOf("满级仙剑号") }

        market.findViewById<EditText>(R.id.edtSearch).setText("")
        // Clearing the text brings back all three rows, so the sort below acts on the full list.
        waitFor { titles().size == 3 }
        market.findViewById<TextView>(R.id.tv1).performClick()
        // The sort choices are in a PopupWindow, not among the activity's views, so the option is
        // reached through the latest popup's content view.
        shadowOf(market.application).latestPopupWindow.contentView.findViewById<TextView>(R.id.tvAccountAsc).performClick()
        // Choosing tvAccountAsc reorders the rows, and tv1 then shows the chosen option's label.
        waitFor { titles() == listOf("满级仙剑号", "全武将账号", "战士180级") }
        assertEquals("价格从低到高", market.findViewById<TextView>(R.id.tv1).text.toString())
    }

    @Test
    fun aMarketPageThatFailsToLoadIsMarkedFailedAndAskedForAgain() {
        // Ten extra deals, ids 101 to 110, join the seeded ones. The first page then fills with 10
        // rows and more remain for a second page.
        synchronized(Backend.server) {
            (1..10).forEach { Backend.server.table("deals").add(mutableMapOf("id" to "${100 + it}", "gid" to "102", "sname" to "新号$it",
                "money" to "10", "system" to 1L, "huishou" to 0L, "time" to "2024-06-%02d 12:00".format(it))) }
        }
        val adapter = page(1101).get().list().adapter as GameDetailDealAccountAdapter
        waitFor { adapter.data.size == 10 }
        // withRoute replaces the app/account_list handler with one that throws Failure only inside
        // the block. The next-page request therefore fails, and the load-more state becomes Fail
        // instead of ending.
        withRoute("app/account_list", { _, _ -> throw Failure("服务器繁忙") }) {
            adapter.loadMoreModule.loadMoreToLoading()
            waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        }
        // Asking again with the route working brings the rest: 10 rows from the first page plus 3
        // more make 13.
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.data.size == 13 }
    }

    @Test
    fun aBoughtDealsBillIsUnpaidUntilTheOrderIsPaid() {
        // The controller is kept for the pause and resume further down.
        val controller = page(8, "1")
        val settle = controller.get()
        waitFor { settle.findViewById<TextView>(R.id.tvId).text.toString() == "ID:1" }
        val methods = settle.list()
        // Two payment methods are listed. The manual layout gives them view holders so the first
        // one can be clicked.
        waitFor { methods.adapter!!.itemCount == 2 }
        methods.measure(0, 0); methods.layout(0, 0, 1000, 1000)
        methods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // find walks the view tree depth first and returns the first TextView whose text is
        // exactly "立即支付", or null when there is none.
        fun find(v: android.view.View): TextView? = if (v is TextView && v.text.toString() == "立即支付") v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(settle.window.decorView)!!.performClick()

        // Paying starts BrowserActivity. Its URL must end with the oid of the single order of kind
        // "deal", so single() fails if the click created none or several.
        waitFor { shadowOf(settle).peekNextStartedActivity() != null }
        val pay = shadowOf(settle).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, pay.component!!.className)
        val order = synchronized(Backend.server) { Backend.server.table("orders").single { it["kind"] == "deal" } }
        assertTrue(pay.getStringExtra(ExtraKeyConstants.urlKey())!!.endsWith("oid=${order["oid"]}"))

        // Pausing and resuming plays the return from the browser, and the page then checks the
        // bill. The order is still unpaid, so a dialog with the checkBillFailed message appears.
        controller.pause().resume()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val unpaid = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(settle.getString(R.string.checkBillFailed), shadowOf(unpaid).message.toString())

        // The order is marked paid (status 1) and the recorded dialogs are cleared. The wait below
        // then sees only the dialog raised by the positive button, whose title must be paySuccess.
        synchronized(Backend.server) { order["status"] = 1L }
        ShadowAlertDialog.reset()
        unpaid.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(settle.getString(R.string.paySuccess), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }

    /**
     * smalls opens the sub-account page and waits until exactly count Small entries are in the
     * adapter; the count is taken by type because the data can hold other node types. The tall
     * layout gives view holders to the rows the tests click.
     */
    private fun smalls(count: Int = 2): Pair<BaseFragmentActivity, BaseNodeAdapter> {
        val activity = page(1103).get()
        val adapter = activity.list().adapter as BaseNodeAdapter
        waitFor { adapter.data.count { it is Small } == count }
        activity.list().measure(0, 0); activity.list().layout(0, 0, 1000, 2000)
        return activity to adapter
    }

    @Test
    fun deletingASubAccountRemovesItFromTheListAndTheServer() {
        val (activity, adapter) = smalls()
        // The row at adapter position 2 is deleted and confirmed. Afterwards only S1 remains, both
        // in the adapter and in the smalls table.
        activity.list().findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.btDelete).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { adapter.data.count { it is Small } == 1 }
        assertEquals("S1", (adapter.data[0] as Small).uid)
        assertEquals(listOf("S1"), synchronized(Backend.server) { Backend.server.table("smalls").map { it["uid"] } })
    }

    @Test
    fun deletingAnOpenSubAccountThenScrollingRemovesItAndItsGames() {
        // S3 to S30 join the seeded S1 and S2, making 30 sub-accounts, and the new ones have no
        // games.
        synchronized(Backend.server) {
            (3..30).forEach { Backend.server.table("smalls").add(mutableMapOf("uid" to "S$it", "user_id" to 1L, "games" to listOf<Any>())) }
        }
        val (activity, adapter) = smalls(30)
        // Position 0 is S1. Its row is deleted, then the list is scrolled far past its end.
        activity.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btDelete).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.list().scrollBy(0, 100_000)
        // Expect 29 entries, all Small. The cast in the map would throw if any of S1's game nodes
        // were left, and the exact order S2 to S30 shows nothing was skipped or doubled.
        waitFor { adapter.data.size == 29 }
        assertEquals((2..30).map { "S$it" }, adapter.data.map { (it as Small).uid })
    }

    @Test
    fun sellingASubAccountThatPlayedNoGameOpensNothing() {
        val (activity, _) = smalls()
        // The row at position 2 has no game, so btSold only shows the smallNoPlayGame toast and
        // starts nothing.
        activity.list().findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.btSold).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.smallNoPlayGame) }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun puttingASubAccountOnSaleCreatesADeal() {
        val (activity, _) = smalls()
        activity.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btSold).performClick()
        // btSold on S1 starts SmallToSellActivity, which is built here from the recorded intent
        // because Robolectric does not launch it.
        val sell = Robolectric.buildActivity(SmallToSellActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        sell.findViewById<EditText>(R.id.etPrice).setText("66")
        sell.findViewById<EditText>(R.id.etTitle).setText("逍遥36级")
        sell.findViewById<TextView>(R.id.btSubmit).performClick()
        waitFor { sell.isFinishing }
        // Submitting creates one deal with small_uid S1 and gid "101", and it keeps the entered
        // price as the string "66".
        val deal = synchronized(Backend.server) { Backend.server.table("deals").single { it["small_uid"] == "S1" } }
        assertEquals("101" to "66", deal["gid"] to deal["money"])
    }

    @Test
    fun aMarketRowOpensItsDealWhoseFavouriteIsKeptOnTheServer() {
        val market = page(1101).get()
        val adapter = market.list().adapter as GameDetailDealAccountAdapter
        waitFor { adapter.data.any { it.sname == "满级仙剑号" } }
        market.list().measure(0, 0); market.list().layout(0, 0, 1000, 4000)
        // Adapter positions count header views first, so the row is headerLayoutCount plus the
        // deal's index in data. For example, with one header, data index 2 is position 3.
        val row = adapter.headerLayoutCount + adapter.data.indexOfFirst { it.sname == "满级仙剑号" }
        market.list().findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The deal detail is another BaseFragmentActivity, built from the intent the row click
        // started.
        val detail = Robolectric.buildActivity(BaseFragmentActivity::class.java, shadowOf(market).nextStartedActivity).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tvId).text.toString() == "ID:1" }

        // favourite() returns the one favourites row with target "1" and type 2, or null.
        fun favourite() = synchronized(Backend.server) { Backend.server.table("favourites").singleOrNull { it["target"] == "1" && it["type"] == 2L } }
        val icon = detail.findViewById<android.widget.ImageView>(R.id.ivCollect)
        // Each tap flips both the server row and the icon's drawable: the first tap adds the
        // favourite and the second removes it.
        icon.performClick()
        waitFor { favourite() != null && shadowOf(icon.drawable).createdFromResId == R.drawable.game_xq_collect_true }
        icon.performClick()
        waitFor { favourite() == null && shadowOf(icon.drawable).createdFromResId == R.drawable.game_xq_collect_false }

        // A favourite the server refuses to make or to drop leaves the icon as it was and says why.
        val routes = listOf("app/shoucang_add", "app/shoucang_del").associateWith { Backend.server.routes[it]!! }
        // The original add and delete handlers are saved so the finally block puts them back even
        // when an assertion fails.
        try {
            Backend.server.routes["app/shoucang_add"] = { throw Failure("请先登录") }
            icon.performClick()
            // The toast text is the message of the thrown Failure.
            waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
            assertEquals(R.drawable.game_xq_collect_false, shadowOf(icon.drawable).createdFromResId)
            // With the handlers restored, this tap favourites the deal, so the refused delete
            // below starts from collect_true.
            Backend.server.routes.putAll(routes)
            icon.performClick()
            waitFor { favourite() != null && shadowOf(icon.drawable).createdFromResId == R.drawable.game_xq_collect_true }
            Backend.server.routes["app/shoucang_del"] = { throw Failure("服务器繁忙") }
            icon.performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "服务器繁忙" }
            assertEquals(R.drawable.game_xq_collect_true, shadowOf(icon.drawable).createdFromResId)
        } finally {
            Backend.server.routes.putAll(routes)
        }
    }
    @Test
    fun recentDealsPageOnToTheOldest() {
        synchronized(Backend.server) {
            (1..10).forEach { Backend.server.table("deals").add(mutableMapOf("id" to "${100 + it}", "gid" to "102", "sname" to "新号$it",
                "money" to "10", "system" to 1L, "huishou" to 0L, "time" to "2024-06-%02d 12:00".format(it))) }
        }
        // The pull-down and pull-up are animated: frames pass while waiting.
        fun framesUntil(done: () -> Boolean) = waitFor { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }
        val recent = page(1102).get()
        val adapter = recent.list().adapter as GameDetailDealAdapter
        framesUntil { adapter.data.size == 10 }
        // Rows come newest first, so the first row is the added deal with the latest time.
        assertEquals("新号10", adapter.data.first().sname)
        val refresh = recent.findViewById<SmartRefreshLayout>(R.id.root)
        // Load-more is started only after the opening refresh has returned to None, and the test
        // asserts that autoLoadMore reports it began.
        framesUntil { refresh.state == RefreshState.None }
        assertTrue(refresh.autoLoadMore())
        // The second page brings 4 more rows, 10 + 4 = 14, and ends with the oldest deal, "满级仙剑号".
        framesUntil { adapter.data.size == 14 }
        assertEquals("满级仙剑号", adapter.data.last().sname)
    }
}

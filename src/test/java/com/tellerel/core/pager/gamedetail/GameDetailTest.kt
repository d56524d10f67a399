/*
 * Robolectric tests that drive the game detail screen against the seeded Backend tables. Each test
 * resets Backend and saves a token, then opens the detail through AppUtils.startGameDetail from a
 * plain host Activity and builds GameDetailNewActivity from the intent that call started, so the
 * extras are the ones real game rows send. Tests poll with waitFor, pick tabs by their shown
 * titles, and check views, Backend tables, or the intents, toasts and dialogs Robolectric
 * recorded. Some tests swap a server route for a while, through withRoute or by writing
 * Backend.server.routes and restoring it in finally.
 */
package com.tellerel.core.pager.gamedetail

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elvonex.core.consts.AppConfig
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.activities.CommentDetailActivity
import com.tellerel.core.pager.gamedetail.newdetail.GameDealFragment
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity
import com.tellerel.core.pager.gamedetail.newdetail.GameServerFragment
import com.tellerel.core.utils.AppUtils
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Every test builds its own host and detail activity, so no view or controller is shared between
 * tests.
 */
@RunWith(RobolectricTestRunner::class)
class GameDetailTest {
    /**
     * Only a launch point: openController reads the intent that AppUtils.startGameDetail started
     * from it.
     */
    private lateinit var host: Activity

    @Before
    fun setUp() {
        // Reset comes first so rows and routes changed by an earlier test are gone before anything
        // is built.
        Backend.reset()
        // The token is saved before any activity exists, so screens that read it at start see it.
        AppConfig.saveToken("token-tester")
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Opens the detail of [gid] as every game row does, through the one opener. */
    private fun openController(gid: String): ActivityController<GameDetailNewActivity> {
        // The opener records its intent on host's shadow instead of starting anything;
        // nextStartedActivity then takes that intent off the queue, so each call to openController
        // needs a fresh start.
        AppUtils.startGameDetail(host, gid)
        return Robolectric.buildActivity(GameDetailNewActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    /**
     * For tests that never pause or resume the detail and so need only the built activity.
     */
    private fun open(gid: String) = openController(gid).get()

    /**
     * Looked up on every use, so it always reads the activity's current TabLayout.
     */
    private val GameDetailNewActivity.tabs get() = findViewById<TabLayout>(R.id.tab)

    /**
     * Indexes run from 0 until tabCount, so getTabAt never returns null here.
     */
    private fun GameDetailNewActivity.tabNames() = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /**
     * An unknown title gives indexOf -1, getTabAt(-1) returns null and the !! throws, so a
     * misspelt tab fails the test at once.
     */
    private fun GameDetailNewActivity.select(name: String) = tabs.getTabAt(tabNames().indexOf(name))!!.select()

    /**
     * Collects the text of every TextView under this view, depth first; EditText is a TextView, so
     * typed text counts too. Tests use it to find a string anywhere in a list or window.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * A getter, so each read sees the table as it is at that moment.
     */
    private val favourites get() = Backend.server.table("favourites")

    @Test
    fun detailShowsTheGameAndItsTabs() {
        val detail = open("101")
        // Game 101 is seeded with the name checked here; both the tabs and the header name must be
        // filled before the test goes on.
        waitFor { detail.tabs.tabCount > 0 && detail.findViewById<TextView>(R.id.name)?.text.toString() == "仙剑奇缘" }
        // The exact order matters: select and the pager assertions below turn these titles into
        // indexes.
        assertEquals(listOf("详情", "评论", "开服", "交易", "群聊", "活动"), detail.tabNames())
        // The pager scrolls to a chosen tab and stays there; back on 详情, the page it makes again loads again.
        val pager = detail.findViewById<ViewPager2>(R.id.viewPager)
        for (name in listOf("交易", "活动")) {
            detail.select(name)
            // Each poll moves the main looper's clock on by 50 ms so the pager's scroll animation
            // can finish; currentItem is only compared once the pager is idle.
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
            assertEquals(detail.tabNames().indexOf(name), pager.currentItem)
        }
        detail.select("详情")
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); detail.findViewById<TextView>(R.id.name)?.text.toString() == "仙剑奇缘" }
    }

    @Test
    fun aPostedCommentShowsInTheCommentsTab() {
        // The controller is kept so the detail can be paused and resumed around the comment page,
        // as when another activity covers it.
        val controller = openController("103")
        val detail = controller.get()
        waitFor { detail.tabs.tabCount > 0 }
        detail.select("评论")
        // Game 103 starts with exactly one comment in its list.
        waitFor { detail.findViewById<RecyclerView>(R.id.rvComments)?.adapter?.itemCount == 1 }
        detail.findViewById<View>(R.id.tvWrite).performClick()
        controller.pause()
        // The write button started GameCommentActivity; it is built from that intent so it gets
        // the same extras.
        val write = Robolectric.buildActivity(GameCommentActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val send = write.findViewById<View>(R.id.tvSend)

        // Sending with an empty box must only show comment_empty: the discussions count for game
        // 103 stays at 1.
        send.performClick()
        // The toast is posted to the main looper, so it is run before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(write.getString(R.string.comment_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(1, Backend.server.table("discussions").count { it["gid"] == "103" })

        write.findViewById<EditText>(R.id.etContent).setText("新服开得很快")
        send.performClick()
        // After a successful send the comment page finishes itself.
        waitFor { write.isFinishing }
        controller.resume()
        // The new text is searched in every view of the list, so it passes wherever the comment
        // lands.
        waitFor { "新服开得很快" in detail.findViewById<View>(R.id.rvComments).texts() }
    }

    @Test
    fun aReplyToOnesOwnCommentShowsInItsDetail() {
        val detail = open("101")
        waitFor { detail.tabs.tabCount > 0 }
        detail.select("评论")
        // A lambda, so each call looks again; the holder exists only once the row is laid out.
        val comment = { detail.findViewById<RecyclerView>(R.id.rvComments)?.findViewHolderForAdapterPosition(0) }
        waitFor { comment() != null }
        comment()!!.itemView.performClick()
        val page = Robolectric.buildActivity(CommentDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The seeded user replies to their own comment: the reply reads without 回复.
        page.findViewById<EditText>(R.id.etReply).setText("好")
        page.findViewById<View>(R.id.tvReply).performClick()
        // A reply row reads as the user's name, a colon, then the text.
        waitFor { "测试玩家:好" in page.findViewById<View>(R.id.rvReplies).texts() }
    }

    @Test
    fun theInfoSheetLinksARowWithAPage() {
        // The original answer comes from given(req); adding the "alert" key puts one row with a
        // url into the info sheet.
        withRoute("app/game_top", { req, given ->
            @Suppress("UNCHECKED_CAST")
            (given(req) as Map<String, Any?>) + ("alert" to listOf(mapOf("name" to "官网", "content" to "点击查看", "url" to "https://example.com")))
        }) {
            val detail = open("101")
            waitFor { detail.findViewById<View>(R.id.ivGameMore)?.visibility == View.VISIBLE }
            detail.findViewById<View>(R.id.ivGameMore).performClick()
            // The sheet is the latest dialog shown; its rows live in the RecyclerView with id rev.
            val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rev)
            waitFor { rows.findViewHolderForAdapterPosition(0) != null }
            val value = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.value).text
            assertEquals("点击查看", value.toString())
            // Exactly one ClickableSpan covers the value, so a row with a url shows as a tappable
            // link.
            assertEquals(1, (value as Spanned).getSpans(0, value.length, ClickableSpan::class.java).size)
        }
    }

    @Test
    fun aGameWithNoCommunityBlockShowsItsTabs() {
        // Everything in the answer stays the same except data.shequ, which is set to null.
        withRoute("shequ/game_biaoqian", { req, given ->
            @Suppress("UNCHECKED_CAST")
            (given(req) as Map<String, Any?>).let { it + ("data" to (it["data"] as Map<String, Any?>) + ("shequ" to null)) }
        }) {
            val detail = open("101")
            waitFor { detail.tabs.tabCount > 0 }
            // With no community block the header hides it while the tabs still come up.
            assertEquals(View.GONE, detail.binding.shequ.visibility)
        }
    }

    @Test
    fun theOpeningsAndDealsTabsPageOnAfterAFailedPage() {
        // The rows are added while holding Backend.server's monitor, so code that also locks on it
        // cannot see a half-filled table.
        synchronized(Backend.server) {
            (1..10).forEach {
                // For it = 1..10 the ids run 21 to 30 and the names 新区1 to 新区10, all for game 101.
                Backend.server.table("servers").add(mutableMapOf("id" to "${20 + it}", "gid" to "101", "time" to "2026-02-${10 + it} 10:00", "server_name" to "新区$it"))
                Backend.server.table("deals").add(mutableMapOf("id" to "${20 + it}", "gid" to "101", "sname" to "小号$it", "money" to "9", "huishou" to 0L, "time" to "2023-01-01 12:00"))
            }
        }
        // A dropped connection (no reply at all) for every later page, for as long as it lasts.
        val routes = listOf("app/game_info2", "app/game_info3").associateWith { Backend.server.routes[it]!! }
        // p defaults to 1, so only page 1 reaches the original route; any later page throws.
        routes.forEach { (name, route) -> Backend.server.routes[name] = { req -> if (req.int("p", 1) > 1) throw IllegalStateException("dropped") else route(req) } }
        try {
            val detail = open("101")
            waitFor { detail.tabs.tabCount > 0 }
            // The seed's one opening and two deals of the game, and ten more each.
            for ((name, route, size) in listOf(Triple("开服", "app/game_info2", 11), Triple("交易", "app/game_info3", 12))) {
                detail.select(name)
                // The pager's fragments live in the activity's fragment manager; the right one is
                // found by its type.
                val page = { detail.supportFragmentManager.fragments.firstOrNull { if (name == "开服") it is GameServerFragment else it is GameDealFragment } }
                waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); page() != null }
                // The two fragments expose their adapters under different names.
                val adapter = page().let { if (it is GameServerFragment) it.adapter else (it as GameDealFragment).dealAdapter }
                // A first page holds ten rows, so the remaining rows need a second page.
                waitFor { adapter.data.size == 10 }
                // Asking for the next page sends p = 2, which throws, so the footer must turn to
                // Fail.
                adapter.loadMoreModule.loadMoreToLoading()
                waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
                // The original route is back before the retry, so the same page now answers.
                Backend.server.routes[route] = routes[route]!!
                adapter.loadMoreModule.loadMoreToLoading() // a tap on the failed footer
                // With 11 and 12 rows in all, the second page brings one and two rows.
                waitFor { adapter.data.size == size }
            }
        } finally {
            // Runs even when an assertion fails, so the throwing routes never outlast the test.
            routes.forEach { (name, route) -> Backend.server.routes[name] = route }
        }
    }

    @Test
    fun favouriteThenUnfavourite() {
        val detail = open("101")
        waitFor { detail.tabs.tabCount > 0 }
        // onCollectClick is called directly; the same call toggles favourite on and then off.
        detail.binding.c!!.onCollectClick()
        // The server's favourites table gains a row whose target is the game id.
        waitFor { favourites.any { it["target"] == "101" } }
        waitFor { detail.isFavorited }
        detail.binding.c!!.onCollectClick()
        // Both the table row and the screen's flag must be gone before the test ends.
        waitFor { favourites.none { it["target"] == "101" } && !detail.isFavorited }
    }

    @Test
    fun downloadFetchesTheServedFileAndOffersInstall() {
        val detail = open("103")
        // The tap is only made once the game's aurl has loaded.
        waitFor { detail.gameInfo.aurl.isNotEmpty() }
        detail.binding.download.performClick()
        // The button may read 安装 a moment before the installer is started: wait for both.
        val started = mutableListOf<Intent>()
        waitFor {
            // generateSequence drains every intent started so far until none is left, so none is
            // lost between polls.
            started += generateSequence { shadowOf(detail.application).nextStartedActivity }
            detail.binding.download.text.toString() == "安装" && started.any { it.action == Intent.ACTION_VIEW }
        }
        val installer = started.first { it.action == Intent.ACTION_VIEW }
        // The installer intent carries the Android package archive MIME type.
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The download lands at filesDir/downloads/<gid>.apk.
        val file = File(File(detail.filesDir, "downloads"), "103.apk")
        assertTrue(file.readText().startsWith("PK-103-"))
        // The whole served file must arrive: 4007 bytes.
        assertEquals(4007L, file.length())
    }

    /** A calendar provider holding one calendar and the events written into it. */
    class Calendars : ContentProvider() {
        /**
         * Every inserted event in order; the test reads it after the reminder is confirmed.
         */
        val events = ArrayList<ContentValues>()
        override fun onCreate() = true
        /**
         * Whatever is asked, the answer is one row with _ID 1, so any calendar lookup finds a
         * single calendar.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply { addRow(arrayOf(1L)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Only inserts into Events.CONTENT_URI are kept; the id returned is the list size, so
            // the first event gets 1.
            if (uri == CalendarContract.Events.CONTENT_URI) events.add(values!!)
            return ContentUris.withAppendedId(uri, events.size.toLong())
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun serversTabReminderWritesACalendarEvent() {
        // Registered under CalendarContract.AUTHORITY, so resolver calls to the calendar reach
        // this provider.
        val calendar = Robolectric.setupContentProvider(Calendars::class.java, CalendarContract.AUTHORITY)
        // Game 101 has one opening in the seed; this one is the second, hence itemCount 2 below.
        Backend.server.table("servers").add(mutableMapOf("id" to "9", "gid" to "101", "time" to "2099-06-01 10:00", "server_name" to "新区9服"))
        val detail = open("101")
        waitFor { detail.tabs.tabCount > 0 }
        detail.select("开服")
        waitFor { detail.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2 }
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // The row is found by its text, not its position, since the order of the two openings is
        // left to the list.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "新区9服" in it.texts() }
        // The status view opens a confirm dialog; its positive button books the reminder.
        row.findViewById<View>(R.id.statusView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no event or more than one was written.
        val event = calendar.events.single()
        assertTrue(event.getAsString(CalendarContract.Events.TITLE).endsWith("预约游戏10:00上线"))
        // The event starts and ends at the same instant.
        assertEquals(event.getAsLong(CalendarContract.Events.DTSTART), event.getAsLong(CalendarContract.Events.DTEND))
    }

    @Test
    fun unknownGameShowsTheErrorState() {
        // No game with id 999 is seeded.
        val detail = open("999")
        waitFor { "游戏不存在" in detail.window.decorView.texts() }
        assertEquals(0, detail.tabs.tabCount)
        // The error screen must not have favourited anything.
        assertNull(favourites.firstOrNull())
    }
}

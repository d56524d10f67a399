/*
 * Tests the live page of MainActivity's circle tab and the LiveActivity room it opens, using
 * Backend.server for room data and TUILogin with V2TIMManager for group chat. openLive selects the
 * tab and moves its pager to the second page, and tapRoom clicks a room by its name. enterRoom
 * first has the host join the room's group, then follows the started intent into LiveActivity and
 * waits for its chat page. Results are read back through the chat page's ChatMessage list, the
 * server tables, and dialog views found by their visible text with findText.
 */
package com.tellerel.core.pager.weal.live

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.core.beans.LivePaiHangBean
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.consts.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.pager.home.MainActivity
import com.tellerel.core.pager.weal.live.bean.ChatMessage
import com.tellerel.core.startMain
import com.tellerel.core.waitFor
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The circle tab's live page and its rooms, against the backend and messaging stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LiveTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        Backend.reset()
        AppConfig.saveToken("token-tester")
        // Activities started while the main screen opened are cleared, so a later peek or pop sees
        // only those the test starts.
        main = startMain()
        shadowOf(main).clearNextStartedActivities()
    }

    /** The circle tab's live page (its second top tab). */
    private fun openLive(): LiveFragment {
        // The tab's fragment is tagged with its menu id as a string. Its child fragment manager
        // holds the pager pages "f0", "f1" and so on.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_quanzi
        val pages = main.supportFragmentManager.findFragmentByTag(R.id.navigation_quanzi.toString())!!.childFragmentManager
        waitFor { pages.findFragmentByTag("f0")?.view != null }
        // The first page is waited for so the pager is in place before it moves to item 1.
        main.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        waitFor { pages.findFragmentByTag("f1")?.view != null }
        return pages.findFragmentByTag("f1") as LiveFragment
    }

    private fun LiveFragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * rooms() lists room_name for each LiveRoomBean, in adapter order.
     */
    private fun LiveFragment.rooms() = (list().adapter as BaseQuickAdapter<*, *>).data.map { (it as LiveRoomBean).room_name }

    private fun layOut(view: View) {
        // Exact specs followed by layout give the children sizes and view holders, which
        // findViewHolderForAdapterPosition and findText both need.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Signs [user] in to the messaging stand-in and joins [room], as another device would. */
    private fun joinAs(user: String, room: String) {
        // Any login or join error throws AssertionError with its description, so the failure ends
        // the test instead of passing silently.
        val done = object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) = throw AssertionError(desc)
        }
        // Logging in switches the messaging user to user, so anything sent next comes from that
        // user.
        TUILogin.login(user, "sig-$user", done)
        V2TIMManager.getInstance().joinGroup(room, "", done)
    }

    /** Taps the room named [name] on the live page. */
    private fun tapRoom(name: String) {
        val live = openLive()
        waitFor { live.rooms().contains(name) }
        layOut(live.list())
        // The room's index in rooms() is used as the adapter position directly, with no header
        // offset.
        live.list().findViewHolderForAdapterPosition(live.rooms().indexOf(name))!!.itemView.performClick()
    }

    /**
     * findText searches depth first and returns the first TextView whose text equals text, or null
     * when none matches.
     */
    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Kept so a test can take the room through pause, stop and destroy.
     */
    private lateinit var roomScreen: ActivityController<LiveActivity>

    /** Enters the first seeded room (its host has opened the room's group) and returns the room. */
    private fun enterRoom(): LiveActivity {
        joinAs("live_host1", "room1")
        tapRoom("仙剑主播")
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        // The started intent must carry room_id "room1".
        assertEquals("room1", intent.getStringExtra("room_id"))
        roomScreen = Robolectric.buildActivity(LiveActivity::class.java, intent).setup()
        val room = roomScreen.get()
        waitFor { room.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        return room
    }

    private fun LiveActivity.chat() =
        ((supportFragmentManager.findFragmentByTag("f0") as LiveChatFragment).requireView().findViewById<RecyclerView>(R.id.rvChat).adapter as BaseQuickAdapter<*, *>)
            .data.map { it as ChatMessage }

    @Test
    fun liveListShowsSeededRooms() {
        val live = openLive()
        waitFor { live.rooms() == listOf("仙剑主播", "三国主播", "休息中的主播") }
    }

    @Test
    fun chatMessagesSentAndReceivedShowInTheRoom() {
        val room = enterRoom()
        // Tapping the hint "说点什么。。。" opens a sheet with etMessage and tvSend.
        findText(room.window.decorView, "说点什么。。。")!!.performClick()
        val sheet = ShadowDialog.getLatestDialog() as Dialog
        sheet.findViewById<EditText>(R.id.etMessage).setText("主播好")
        sheet.findViewById<View>(R.id.tvSend).performClick()
        waitFor { room.chat().any { it.content == "主播好" } }
        // live_2 sends over the messaging library directly. The room must list the message with
        // userID live_2 and render it as "live_2：欢迎新朋友".
        joinAs("live_2", "room1")
        V2TIMManager.getInstance().sendGroupTextMessage("欢迎新朋友", "room1", 2, null)
        waitFor { room.chat().any { it.content == "欢迎新朋友" && it.userID == "live_2" } }
        val chat = room.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rvChat)
        assertNotNull(findText(chat.also { layOut(it) }, "live_2：欢迎新朋友"))
    }

    @Test
    fun aGiftSentChangesTheRankingOnTheServerAndTheRankingTab() {
        val room = enterRoom()
        findText(room.window.decorView, "礼物")!!.performClick()
        val sheet = ShadowDialog.getLatestDialog() as Dialog
        // The gift sheet is laid out on every poll until the "鲜花  10金币" label exists. The click
        // then goes to the label's parent, the item view.
        waitFor { layOut(sheet.window!!.decorView); findText(sheet.window!!.decorView, "鲜花  10金币") != null }
        (findText(sheet.window!!.decorView, "鲜花  10金币")!!.parent as View).performClick()
        // Sending the gift leaves one row in live_gifts_sent and a "送 鲜花  ×1" chat line, and the
        // first user's coin is 90 after the 10-coin gift.
        waitFor { Backend.server.table("live_gifts_sent").size == 1 }
        waitFor { room.chat().any { it.content == "送 鲜花  ×1" } }
        assertEquals(90L, Backend.server.table("users")[0]["coin"])
        // Item 1 of the room pager is the ranking, and its first entry must be the sender with num
        // 10.
        room.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        waitFor { room.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val ranking = room.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (ranking.adapter as BaseQuickAdapter<*, *>?)?.data?.isNotEmpty() == true }
        val first = (ranking.adapter as BaseQuickAdapter<*, *>).data[0] as LivePaiHangBean
        assertEquals("测试玩家" to 10L, first.pet_name to first.num)
    }

    @Test
    fun anotherGroupOfTheViewerStaysOutOfTheRoom() {
        val room = enterRoom()
        // The viewer joins fans1, live_2 joins it too, and then fans1 is dismissed. After the main
        // looper idles, the room must show nothing from live_2 and must not be finishing.
        V2TIMManager.getInstance().joinGroup("fans1", "", null)
        joinAs("live_2", "fans1")
        V2TIMManager.getInstance().dismissGroup("fans1", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(room.chat().none { it.userID == "live_2" })
        assertFalse(room.isFinishing)
    }

    @Test
    fun aClosedRoomNoLongerHearsItsGroup() {
        // There is no assertion, so the test passes as long as dismissing room1 after the room is
        // destroyed throws nothing.
        enterRoom()
        roomScreen.pause().stop().destroy()
        V2TIMManager.getInstance().dismissGroup("room1", null)
    }

    @Test
    fun theRoomMenuOffersAViewerReportAndExit() {
        val room = enterRoom()
        findText(room.window.decorView, "更多")!!.performClick()
        val menu = (ShadowDialog.getLatestDialog() as Dialog).window!!.decorView
        // The menu dialog is laid out on every poll until both the report and the exit items show.
        waitFor { layOut(menu); findText(menu, "举报房间") != null && findText(menu, "退出房间") != null }
        findText(menu, "取消")!!.performClick()
        waitFor { !(ShadowDialog.getLatestDialog() as Dialog).isShowing }
        // 取消 closed the menu, so it is opened again to reach the exit item. That item's parent
        // takes the click and finishes the room.
        findText(room.window.decorView, "更多")!!.performClick()
        val again = (ShadowDialog.getLatestDialog() as Dialog).window!!.decorView
        waitFor { layOut(again); findText(again, "退出房间") != null }
        (findText(again, "退出房间")!!.parent as View).performClick()
        assertTrue(room.isFinishing)
    }

    @Test
    fun aRoomWhoseGroupHasNotOpenedIsNotEntered() {
        // No joinAs ran for this room's group, so entering fails with the toast and no activity is
        // started.
        tapRoom("三国主播")
        waitFor { ShadowToast.getTextOfLatestToast() == "进入直播间失败" }
        assertNull(shadowOf(main).peekNextStartedActivity())
    }
}

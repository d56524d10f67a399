/*
 * Drives the gift centre through Robolectric against the in-process Backend. The first test opens
 * the welfare row of type 33, taps a game row to open its GiftItemActivity, then taps a gift's get
 * button and reads the code from the alert dialog that appears. The second test adds games and
 * gifts to the server tables and checks that the centre's list loads page after page until it
 * holds every game that has a gift with vip 0. The @Before method resets the Backend and saves the
 * token, so server tables and sign-in state never carry over between tests.
 */
package com.tellerel.core.pager.weal

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.core.beans.Game
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.R
import com.tellerel.core.Backend
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.pager.weal.gift.GiftItemActivity
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class GiftCodeTest {
    @Before
    fun signIn() {
        // Reset comes first so the seed tables are back in place before the token is saved.
        Backend.reset()
        AppConfig.saveToken("token-tester")
    }

    @Test
    fun aGiftCodeIsTheOneTheServerIssuedAndASecondTapGivesTheSameOne() {
        val centre = openWelfareRow<BaseFragmentActivity>(33).get()
        // rowOf climbs two parents from the game's name to reach the row that takes the click.
        rowOf(waitForText({ centre.window.decorView }, "仙剑奇缘"), 2).performClick()
        val game = next<GiftItemActivity>(centre)
        rowOf(waitForText({ game.window.decorView }, "仙剑奇缘"), 2).performClick()
        // The gift's get button is the last text view in its row, since texts walks the row depth
        // first.
        val get = texts(rowOf(waitForText({ game.window.decorView }, "新手礼包"), 2)).last()
        // Each call clears the dialog shadow first, so the wait sees only the dialog this tap
        // opens, then closes it with the positive button so the next call starts with no dialog
        // showing.
        fun code(): String {
            ShadowAlertDialog.reset()
            get.performClick()
            waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            return shadowOf(dialog).message.toString().also { dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        }
        assertEquals("XJ-0001", code())
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A missing clip turns into the text "null" through toString, so the wait keeps polling
        // until the copy has landed.
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text.toString() == "XJ-0001" }
        assertEquals("XJ-0001", code())
        // The gift's remaining codes must be just XJ-0002, so both taps together drew a single
        // code from the server.
        assertEquals(listOf("XJ-0002"), Backend.server.table("gifts").first { it["id"] == "1" }["codes"])
    }

    @Test
    fun theGiftCentrePagesOnToItsLastGame() {
        // The tables are filled and the expected names are read in one block under the server's
        // lock, and the names follow table order.
        val names = synchronized(Backend.server) {
            (1..20).forEach {
                // Each new game copies the first seeded game and changes only gid and name, with
                // gids 901 to 920.
                Backend.server.table("games").add(HashMap(Backend.server.table("games")[0]).apply { put("gid", "${900 + it}"); put("name", "礼包游戏$it") })
                // vip is stored as 0L because the filter below compares it with a Long, and an Int
                // 0 would not be equal to it.
                Backend.server.table("gifts").add(mutableMapOf("id" to "${900 + it}", "gid" to "${900 + it}", "cardname" to "礼包", "vip" to 0L, "codes" to listOf<String>()))
            }
            Backend.server.table("games").filter { g -> Backend.server.table("gifts").any { it["gid"] == g["gid"] && it["vip"] == 0L } }.map { it["name"] }
        }
        val centre = openWelfareRow<BaseFragmentActivity>(33).get()
        val adapter = centre.findViewById<RecyclerView>(R.id.rvList).adapter as BaseQuickAdapter<*, *>
        // The first page holds 10 rows, and each loadMoreToLoading asks for the next page: 20
        // rows, then all the expected names.
        waitFor { adapter.data.size == 10 }
        listOf(20, names.size).forEach { size ->
            adapter.loadMoreModule.loadMoreToLoading()
            waitFor { adapter.data.size == size }
        }
        assertEquals(names, adapter.data.map { (it as Game).name })
    }
}

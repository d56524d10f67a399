/*
 * Exercises the community screens with Robolectric on top of Backend.server's seeded tables: my
 * posts, replies to me, and the path from a game detail into a community and one of its posts.
 * Pages are BaseFragmentActivity instances chosen by a type extra. Their lists are laid out with
 * laidOut before view holders are looked up, and row adds headerLayoutCount so that data indexes
 * map to adapter positions. Each network result is polled with waitFor, and each follow-on screen
 * is built from the intent the previous screen started.
 */
package com.tellerel.core.pager.weal.community

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.core.beans.CommunityPingLunBean
import com.elvonex.core.beans.FragCommunityBean
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity
import com.tellerel.core.pager.weal.community.adapter.CommunityNewsWithAdAdapter
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My posts, replies to me and the game detail's community entry, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    @Before
    fun setUp() {
        // Backend.reset() undoes whatever earlier tests changed before the token is saved.
        Backend.reset()
        AppConfig.saveToken("token-tester")
    }

    private fun page(type: Int) = Robolectric.buildActivity(BaseFragmentActivity::class.java,
        Intent().putExtra(ExtraKeyConstants.typeKey(), type)).setup().get()

    /** The page's list laid out, with the row of [position] in its data. */
    private fun BaseFragmentActivity.row(position: Int): View {
        val list = laidOut(findViewById(R.id.recyclerView))
        // For example, with one header view, data item 0 is at adapter position 1.
        return list.findViewHolderForAdapterPosition((list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount + position)!!.itemView
    }

    /** [list] measured and laid out on a tall screen, its rows drawn. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // Exact specs fix the list at 1080 by 4000. Without a layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * data() returns the adapter's untyped list, so callers cast each item to the bean they
     * expect.
     */
    private fun BaseFragmentActivity.data() = (findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun deletingMyPostRemovesItFromTheListAndTheServer() {
        val mine = page(1201)
        waitFor { mine.data().size == 2 }
        val post = mine.data()[0] as FragCommunityBean.Data
        // The row's delect view opens a dialog, and tvSure confirms it.
        mine.row(0).findViewById<View>(R.id.delect).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        waitFor { mine.data().size == 1 }
        // The seeded posts have ids "3" and "2" in that order. Whichever is first is removed, and
        // the shequ_posts table no longer has it.
        assertEquals(listOf("3", "2") - post.id, mine.data().map { (it as FragCommunityBean.Data).id })
        assertEquals(null, synchronized(Backend.server) { Backend.server.table("shequ_posts").firstOrNull { it["id"] == post.id } })
    }

    @Test
    fun replyingToAReplyReachesTheServer() {
        val news = page(1202)
        waitFor { news.data().size == 1 }
        val reply = news.data()[0] as CommunityPingLunBean.Data
        // back opens a reply sheet whose hint names the reply's author after "回复@".
        news.row(0).findViewById<View>(R.id.back).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("回复@${reply.petName}", sheet.findViewById<EditText>(R.id.etMessage).hint.toString())
        sheet.findViewById<EditText>(R.id.etMessage).setText("在活动里抽的")
        sheet.findViewById<View>(R.id.tvSend).performClick()
        waitFor { synchronized(Backend.server) { Backend.server.table("shequ_pinglun").any { it["content"] == "在活动里抽的" } } }
        val sent = synchronized(Backend.server) { Backend.server.table("shequ_pinglun").single { it["content"] == "在活动里抽的" } }
        // The stored comment points to the replied comment by pid and to its author by to_uid, and
        // it carries uid "1" as the sender.
        assertEquals(listOf(reply.id, reply.uid, "1"), listOf(sent["pid"], sent["to_uid"], sent["uid"]))
    }

    @Test
    fun theGameDetailsCommunityEntryOpensItsCommunity() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A bare Activity is enough to call startGameDetail. Its recorded intent then builds
        // GameDetailNewActivity.
        AppUtils.startGameDetail(host, "101")
        val detail = Robolectric.buildActivity(GameDetailNewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val entry = detail.findViewById<View>(R.id.shequ)
        // The community entry becomes visible only after the detail has loaded.
        waitFor { entry.visibility == View.VISIBLE }
        entry.performClick()
        val community = Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { community.findViewById<TextView>(R.id.tvName).text.toString() == "仙剑奇缘社区" }
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the fragment of item 0.
        waitFor { community.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        val posts = community.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rev)
        val board = posts.adapter as CommunityNewsWithAdAdapter
        // The board mixes other items in with the posts. The row is therefore found by asking
        // getPostItem for each data index, which gives null for non-posts, rather than by the
        // post's index in getPosts().
        waitFor { board.getPosts().any { it.id == "2" } }
        laidOut(posts).findViewHolderForAdapterPosition(board.data.indices.first { board.getPostItem(it)?.id == "2" })!!.itemView.performClick()
        val post = Robolectric.buildActivity(CommunityDetailActivity::class.java, shadowOf(community).nextStartedActivity).setup().get()
        val comments = post.findViewById<RecyclerView>(R.id.rvList)
        // The list is laid out again on every poll because the comments arrive after the screen
        // opens. The first row must show the seeded comment.
        waitFor { laidOut(comments).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvContent)?.text?.toString() == "羡慕！在哪抽的？" }
    }
}

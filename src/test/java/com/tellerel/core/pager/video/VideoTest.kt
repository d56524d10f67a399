/*
 * Tests of the short-video screen that the router opens for type 1401. They cover the recommended
 * feed with its ads and paging, likes, follows, the following tab's empty state, and comments with
 * their danmaku. setUp stores the tester's token and starts the main screen, and videoScreen
 * routes from it and builds the started screen. The page helpers select a ViewPager2 item and find
 * its fragment by the "f" plus position tag. tearDown takes both controllers down.
 */
package com.tellerel.core.pager.video

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.Video
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.databinding.ItemVideoAttentionBinding
import com.tellerel.core.feed.FeedContent
import com.tellerel.core.pager.home.MainActivity
import com.tellerel.core.pager.weal.video.VideoAttentionFragment
import com.tellerel.core.pager.weal.video.VideoBaseFragment
import com.tellerel.core.pager.weal.video.VideoFragment
import com.tellerel.core.pager.weal.video.VideoPlayerFragment
import com.tellerel.core.utils.JumpUtils
import com.tellerel.core.utils.loadstate.EmptyStateCallback
import com.tellerel.core.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The short videos through the video screen's router type (its recommended feed is the circle tab's video page). */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Null until videoScreen runs, so tearDown destroys it only when a test opened it.
     */
    private var screen: ActivityController<BaseFragmentActivity>? = null

    @Before
    fun setUp() {
        Backend.reset()
        // The token is stored before the main screen starts, so the screens see a logged-in user.
        AppConfig.saveToken("token-tester")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        main.pause().stop().destroy()
    }

    /** The video screen that the router opens for its type (recommended and following tabs). */
    private fun videoScreen(): VideoFragment {
        // The router starts a BaseFragmentActivity, which is built from that intent and hosts
        // VideoFragment in its content view.
        JumpUtils.jump(main.get(), Nav().apply { type = 1401 })
        screen = Robolectric.buildActivity(BaseFragmentActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        return screen!!.get().supportFragmentManager.findFragmentById(android.R.id.content) as VideoFragment
    }

    private inline fun <reified T : Fragment> Fragment.page(pager: Int, position: Int): T {
        // Selecting the item makes ViewPager2 create its fragment, which is then looked up by the
        // "f" plus position tag.
        requireView().findViewById<ViewPager2>(pager).currentItem = position
        waitFor { childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return childFragmentManager.findFragmentByTag("f$position") as T
    }

    /**
     * Page 0 of the outer pager is the recommended feed; it counts as ready once its item list has
     * entries.
     */
    private fun VideoFragment.feed() = page<VideoBaseFragment>(R.id.viewPager, 0).also { f -> waitFor { f.items.isNotEmpty() } }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The list is the first child of the load service's layout, not a view with its own id.
     */
    private fun VideoAttentionFragment.rows() = loadService.loadLayout.getChildAt(0) as RecyclerView

    private fun player(feed: VideoBaseFragment, position: Int = 0) = feed.page<VideoPlayerFragment>(R.id.viewPager2, position)

    @Test
    fun feedShowsFirstVideoAndSwipingLoadsNextPage() {
        val feed = videoScreen().feed()
        assertEquals("仙剑奇缘 新手攻略", player(feed).requireView().findViewById<TextView>(R.id.tvName).text)
        // Five videos a page, an ad after every third.
        assertTrue(feed.items[3] is FeedContent.AdContent)
        // Position 3 holds the ad, and its page is expected to show the failure text.
        val ad = feed.page<Fragment>(R.id.viewPager2, 3)
        waitFor { texts(ad.requireView()).contains("内容加载失败") }
        // Moving to the last item triggers the next page; afterwards ids 1 to 7 must appear in
        // order, with none repeated.
        feed.page<Fragment>(R.id.viewPager2, feed.items.size - 1)
        waitFor { feed.items.count { it is FeedContent.VideoContent } == 7 }
        assertEquals((1..7).map { it.toString() }, feed.items.filterIsInstance<FeedContent.VideoContent>().map { it.video.id })
    }

    @Test
    fun likingChangesTheCountOnTheServer() {
        val view = player(videoScreen().feed()).requireView()
        view.findViewById<View>(R.id.tvZan).performClick()
        // The count shown goes to 1, and the server holds a single like, for video 1.
        waitFor { view.findViewById<TextView>(R.id.tvZan).text == "1" }
        assertEquals(listOf("1"), Backend.server.table("video_likes").map { it["video_id"] })
    }

    @Test
    fun followingAPublisherShowsTheirVideosOnTheFollowingTab() {
        val videos = videoScreen()
        val view = player(videos.feed()).requireView()
        view.findViewById<View>(R.id.ivGuanzhu).performClick()
        waitFor { Backend.server.table("video_follows").isNotEmpty() }
        // The following tab is opened only after the follow has reached the server, and it must
        // list videos 1, 4 and 7.
        val rows = videos.page<VideoAttentionFragment>(R.id.viewPager, 1).rows()
        waitFor { rows.adapter!!.itemCount == 3 }
        assertEquals(listOf("1", "4", "7"), (rows.adapter as BaseQuickAdapter<*, *>).data.map { (it as Video).id })
    }

    @Test
    fun unfollowingTheLastPublisherShowsTheEmptyState() {
        // Adds a follow of publisher 12 by user 1, so the following tab starts with two videos.
        Backend.server.table("video_follows").add(mutableMapOf("user_id" to 1L, "publisher" to 12L))
        val tab = videoScreen().page<VideoAttentionFragment>(R.id.viewPager, 1)
        val rows = tab.rows()
        waitFor { rows.adapter!!.itemCount == 2 }
        // Measures and lays out the list by hand so it creates view holders; without a layout,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        androidx.databinding.DataBindingUtil.getBinding<ItemVideoAttentionBinding>(first)!!.ivQuxiao.performClick()
        // Cancelling the only follow must switch the tab's load service to its empty state.
        waitFor { tab.loadService.currentCallback == EmptyStateCallback::class.java }
        assertTrue(Backend.server.table("video_follows").isEmpty())
    }

    @Test
    fun aPostedCommentAppearsInTheListAndTheDanmaku() {
        val feed = videoScreen().feed()
        val view = player(feed).requireView()
        // Each danmaku is a text put into the barrage of the player page that set it up last, then taken out once across.
        val danmaku = ArrayList<String>()
        // Every barrage in the feed gets the listener, and each child added is read as a TextView.
        // Removals are ignored, so a text stays recorded after it has gone across.
        barrages(feed.requireView()).forEach {
            (it as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) { danmaku.add((child as TextView).text.toString()) }
                override fun onChildViewRemoved(parent: View, child: View) {}
            })
        }
        // A comment already on the video shows as danmaku before anything is posted.
        waitFor { danmaku.contains("这个攻略很实用") }
        view.findViewById<View>(R.id.tvDiscuss).performClick()
        // The comment list opens in a dialog, taken from the latest dialog Robolectric saw.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        val list = dialog.findViewById<RecyclerView>(R.id.rvList)
        // One comment is listed before posting, and two after.
        waitFor { list.adapter!!.itemCount == 1 }
        dialog.findViewById<EditText>(R.id.etContent).setText("视频不错")
        dialog.findViewById<View>(R.id.tvSure).performClick()
        waitFor { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The new comment is at position 0, the top of the list.
        assertTrue(texts(list.findViewHolderForAdapterPosition(0)!!.itemView).contains("视频不错"))
        waitFor { danmaku.contains("视频不错") }
    }

    /**
     * Depth-first search that collects every view with the id barrage, one per player page.
     */
    private fun barrages(view: View): List<View> = when {
        view.id == R.id.barrage -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { barrages(view.getChildAt(it)) }
        else -> emptyList()
    }
}

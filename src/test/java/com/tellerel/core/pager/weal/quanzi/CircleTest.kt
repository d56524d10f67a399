/*
 * Covers MainActivity's circle tab: its post feed (like, paging, publish, comment), the community
 * directory sheet opened in CommunityActivity, and the video page, all backed by Backend.server's
 * tables and routes. The feed is reached through the tab fragment's child fragment manager and
 * read through its data binding. Rows are found by laying the RecyclerView out tall and adding
 * headerLayoutCount to the data index. Paging tests wrap a list route so that only page 2 fails,
 * then put the saved handler back in finally, and every asynchronous result is polled with
 * waitFor.
 */
package com.tellerel.core.pager.weal.quanzi

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvonex.core.beans.CommunityListBean
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.consts.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.activities.PinglunActivity
import com.tellerel.core.databinding.FragQuanziDynamicBinding
import com.tellerel.core.databinding.ItemDynamicBinding
import com.tellerel.core.pager.home.MainActivity
import com.tellerel.core.pager.weal.community.CommunityActivity
import com.tellerel.core.pager.weal.community.DialogCommunityListFragment
import com.tellerel.core.pager.weal.video.VideoBaseFragment
import com.tellerel.core.utils.loadstate.ErrorStateCallback
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Failure

/** The circle tab's feed (like, publish, comment) and the communities, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CircleTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        Backend.reset()
        AppConfig.saveToken("token-tester")
        // MainActivity is built and taken to resumed here, before each test picks its tab.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The circle tab's pages (feed, live, video), kept by the tab's own fragment. */
    private fun circlePages() = main.supportFragmentManager.findFragmentByTag(R.id.navigation_quanzi.toString())!!.childFragmentManager

    /** The circle tab's post feed, once its first [posts] posts show. */
    private fun openFeed(posts: Int = 3): QuanZiDynamicFragment {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_quanzi
        waitFor { circlePages().findFragmentByTag("f0")?.view != null }
        val feed = circlePages().findFragmentByTag("f0") as QuanZiDynamicFragment
        // The wait is for an exact count, 3 by default, taken after the first load.
        waitFor { feed.posts().size == posts }
        return feed
    }

    /**
     * getBinding returns the binding attached to the fragment's root view, and !! fails the test
     * if the view was not bound.
     */
    private val QuanZiDynamicFragment.binding get() = DataBindingUtil.getBinding<FragQuanziDynamicBinding>(requireView())!!

    private val QuanZiDynamicFragment.adapter get() = binding.recyclerView.adapter as BaseQuickAdapter<*, *>

    /**
     * The adapter's data can hold other item types, so only DynamicBean entries count as posts.
     */
    private fun QuanZiDynamicFragment.posts() = adapter.data.filterIsInstance<DynamicBean>()

    private fun QuanZiDynamicFragment.row(post: DynamicBean): ItemDynamicBinding {
        val list = binding.recyclerView
        // The 20000-pixel height gives every loaded post a view holder, so the row can be found
        // wherever it sits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // headerLayoutCount is added because adapter positions count header views first.
        val holder = list.findViewHolderForAdapterPosition(adapter.headerLayoutCount + adapter.data.indexOf(post))!!
        return DataBindingUtil.getBinding(holder.itemView)!!
    }

    /**
     * likes counts rows in the likes table of kind "dongtai" that target the given post id.
     */
    private fun likes(id: String) = Backend.server.table("likes").count { it["kind"] == "dongtai" && it["target"] == id }

    @Test
    fun feedShowsSeededPostsAndLikeChangesCountOnServer() {
        val feed = openFeed()
        val post = feed.posts().first()
        // before is read from the server, so the expected count doesn't depend on the seed.
        val before = likes(post.id)
        feed.row(post).tvZan.performClick()
        waitFor { likes(post.id) == before + 1 }
        // The row is looked up again on each poll, so the check reads whichever holder shows the
        // post at that moment.
        waitFor { feed.row(post).tvZan.text.toString() == "${before + 1}" }
    }

    @Test
    fun aLaterFeedPageThatFailsIsAskedForAgain() {
        (4..11).forEach { Backend.server.table("dongtai").add(mutableMapOf("id" to "$it", "uid" to "3", "pet_name" to "剑舞清风",
            "time" to "2025-01-%02d 08:00".format(it), "content" to "第${it}条", "img" to emptyList<String>())) }
        // Posts 4 to 11 join the 3 seeded ones, 11 in all, so a first page of 10 leaves 1 for page
        // 2. The saved handler is wrapped so that a request with p == 2 throws Failure and every
        // other request goes through to it.
        val list = Backend.server.routes["dongtai/list"]!!
        Backend.server.routes["dongtai/list"] = { req -> if (req.int("p") == 2) throw Failure("网络错误") else list(req) }
        try {
            val feed = openFeed(10)
            feed.adapter.loadMoreModule.loadMoreToLoading()
            waitFor { feed.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
            // With the handler back, the retry brings the 11th post.
            Backend.server.routes["dongtai/list"] = list
            feed.adapter.loadMoreModule.loadMoreToLoading()
            waitFor { feed.posts().size == 11 }
        } finally {
            // finally restores the handler even when a wait fails.
            Backend.server.routes["dongtai/list"] = list
        }
    }

    @Test
    fun publishedPostShowsAtTopOfFeed() {
        val feed = openFeed()
        feed.binding.btnPublish.performClick()
        // The publish screen is built from the intent that btnPublish started.
        val publish = Robolectric.buildActivity(PinglunActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        publish.findViewById<EditText>(R.id.etContent).setText("今天抽到了金色装备")
        publish.findViewById<View>(R.id.tvPublish).performClick()
        waitFor { publish.isFinishing }
        // loadFirstPage reloads from the first page, which must now start with the new post.
        feed.loadFirstPage()
        waitFor { feed.posts().firstOrNull()?.content == "今天抽到了金色装备" }
    }

    @Test
    fun commentShowsInPostDetail() {
        val feed = openFeed()
        val post = feed.posts().first()
        feed.row(post).root.performClick()
        // Tapping the row starts PingLunDetailActivity, whose comments show up as DynamicBean
        // items.
        val detail = Robolectric.buildActivity(PingLunDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        detail.findViewById<EditText>(R.id.etComment).setText("写得真好")
        detail.findViewById<View>(R.id.tvSend).performClick()
        val comments = detail.findViewById<RecyclerView>(R.id.rvList).adapter as BaseQuickAdapter<*, *>
        waitFor { comments.data.any { (it as DynamicBean).content == "写得真好" } }
        // Exactly one stored comment has this text with did equal to the post's id.
        assertEquals(1, Backend.server.table("dongtai_pinglun").count { it["content"] == "写得真好" && it["did"] == post.id })
    }

    /** The community screen as the game detail's community entry opens it, with its directory sheet open. */
    private fun openDirectory(): FragmentActivity {
        CommunityActivity.start(main, "101")
        // CommunityActivity.start records its intent on main, and the screen is built from it.
        // tvAll then opens the directory sheet.
        val community = Robolectric.buildActivity(CommunityActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        community.findViewById<View>(R.id.tvAll).performClick()
        return community
    }

    private fun FragmentActivity.directoryPage(position: Int): DialogCommunityListFragment {
        // The sheet's pages are DialogCommunityListFragment instances told apart by a "type"
        // argument equal to their position. Only one that has a view counts, so the wait also
        // covers pages still being created.
        val page = { supportFragmentManager.fragments.filterIsInstance<DialogCommunityListFragment>().firstOrNull { it.arguments?.getInt("type") == position && it.view != null } }
        waitFor { page() != null }
        return page()!!
    }

    private fun DialogCommunityListFragment.list() = requireView().findViewById<RecyclerView>(R.id.rev)

    private fun DialogCommunityListFragment.names() = (list().adapter as BaseQuickAdapter<*, *>).data.map { (it as CommunityListBean.Data).name }

    @Test
    fun followingCommunityMovesItToFollowedList() {
        val community = openDirectory()
        val all = community.directoryPage(0)
        // The seed has the tester following 三国名将录社区 already; 仙剑奇缘社区 is not followed yet.
        waitFor { all.names().contains("仙剑奇缘社区") }
        // The name's index is used as the adapter position directly, with no header offset.
        val position = all.names().indexOf("仙剑奇缘社区")
        all.list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        all.list().layout(0, 0, 1080, 4000)
        all.list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivGuanzhu).performClick()
        // Following writes a shequ_follow row with shequ "101".
        waitFor { Backend.server.table("shequ_follow").any { it["shequ"] == "101" } }
        // The sheet's ViewPager2 is reached through the root view. Item 1 is the followed list,
        // which must now include the community.
        val pager = all.requireView().rootView.findViewById<ViewPager2>(R.id.viewpager)
        pager.currentItem = 1
        val followed = community.directoryPage(1)
        waitFor { followed.names().contains("仙剑奇缘社区") }
    }

    @Test
    fun aFailedDirectoryPageIsAskedForAgainAndASearchStartsFromTheFirstPage() {
        (1..10).forEach { Backend.server.table("shequ").add(mutableMapOf("id" to "${200 + it}", "name" to "社区$it", "icon" to "")) }
        // Ten communities, ids 201 to 210, join the seeded ones. The first page holds 10, page 2
        // fails once, and the retry adds 2 more, so 10 + 2 = 12.
        val list = Backend.server.routes["shequ/list"]!!
        Backend.server.routes["shequ/list"] = { req -> if (req.int("p") == 2) throw Failure("网络错误") else list(req) }
        try {
            val all = openDirectory().directoryPage(0)
            waitFor { all.names().size == 10 }
            val more = (all.list().adapter as BaseQuickAdapter<*, *>).loadMoreModule
            more.loadMoreToLoading()
            waitFor { more.loadMoreStatus == LoadMoreStatus.Fail }
            Backend.server.routes["shequ/list"] = list
            more.loadMoreToLoading()
            waitFor { all.names().size == 12 }
            // The search replaces the list rather than appending to it, so the names equal just
            // the one match instead of the 12 shown before.
            all.requireView().findViewById<EditText>(R.id.edittext).setText("仙剑")
            all.requireView().findViewById<View>(R.id.searchButton).performClick()
            waitFor { all.names() == listOf("仙剑奇缘社区") }
        } finally {
            Backend.server.routes["shequ/list"] = list
        }
    }

    @Test
    fun followedListThatFailsShowsErrorState() {
        // The token is saved as this value before the directory opens. The followed page's load
        // then ends with loadService on ErrorStateCallback.
        AppConfig.saveToken("")
        val community = openDirectory()
        val pager = community.directoryPage(0).requireView().rootView.findViewById<ViewPager2>(R.id.viewpager)
        pager.currentItem = 1
        val followed = community.directoryPage(1)
        waitFor { followed.loadService.currentCallback == ErrorStateCallback::class.java }
    }

    @Test
    fun videoPageShowsFirstSeededVideo() {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_quanzi
        waitFor { circlePages().findFragmentByTag("f0")?.view != null }
        // Item 2 of the circle pager is the video page, "f2". It has its own child fragment
        // manager, whose "f0" is the first video.
        main.findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        waitFor { circlePages().findFragmentByTag("f2")?.view != null }
        val videos = circlePages().findFragmentByTag("f2") as VideoBaseFragment
        waitFor { videos.childFragmentManager.findFragmentByTag("f0")?.view != null }
        val first = videos.childFragmentManager.findFragmentByTag("f0")!!.requireView()
        assertEquals("仙剑奇缘 新手攻略", first.findViewById<TextView>(R.id.tvName).text.toString())
    }
}

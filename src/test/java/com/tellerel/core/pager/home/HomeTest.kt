/*
 * Robolectric tests of the home tab and the pages it opens: featured, popular, ranking, discounts,
 * the new-game calendar, search, notices and the function entries. setUp resets Backend, saves a
 * token and starts MainActivity; the home getter finds HomeFragment by its menu-id tag each time
 * it is read. page waits for the pager to have a width before choosing a page, row scrolls until a
 * holder exists, and copies adds games so a list runs past ten rows into a second page. withRoute
 * wraps a server route to count, fail or alter its answers for one block.
 */
package com.tellerel.core.pager.home

import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvonex.core.beans.GameNew
import com.elvonex.core.beans.Nav
import com.elvonex.core.consts.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.BrowserActivity
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.adapters.GameHomeAdapter
import com.tellerel.core.pager.home.homesearch.SearchActivity
import com.tellerel.core.pager.home.pager.HomeNewGameTimeFragment
import com.tellerel.core.pager.home.pager.HomeOtherFragment
import com.tellerel.core.pager.home.pager.HomeRankFragment
import com.tellerel.core.pager.home.pager.HomeRenQiFragment
import com.tellerel.core.pager.home.pager.HomeYxNewFragment
import com.tellerel.core.pager.home.pager.HomeZheFragment
import com.tellerel.core.pager.me.yuyue.MyYuYueActivity
import com.tellerel.core.utils.loadstate.ErrorStateCallback
import com.tellerel.core.startMain
import com.tellerel.core.waitFor
import com.tellerel.core.withRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Failure
import server.ok

/**
 * Each test starts a fresh MainActivity, so no view state is carried between tests.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var main: MainActivity
    /**
     * A getter, so a test that starts a new main activity gets that activity's fragment.
     */
    private val home get() = main.supportFragmentManager.findFragmentByTag(R.id.navigation_home.toString()) as HomeFragment
    /**
     * The gid of every reservation row, read anew each time.
     */
    private val reservations get() = Backend.server.table("reservations").map { it["gid"] }

    @Before
    fun setUp() {
        Backend.reset()
        AppConfig.saveToken("token-tester")
        main = startMain()
    }

    /**
     * The home tab's page at [index] of its top tabs, once its view is made. The tab is chosen once the
     * pager is laid out, as a user sees it: a page chosen before then is made but never resumed, so it
     * never loads.
     */
    private inline fun <reified T : Fragment> page(index: Int): T {
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewpager)
        // Each poll lets a frame pass; the pager only gets a width once laid out.
        waitFor { frame(); pager.width > 0 }
        pager.currentItem = index
        waitFor { frame(); home.childFragmentManager.fragments.any { it is T && it.view != null } }
        // If several pages share type T, the first found is returned.
        return home.childFragmentManager.fragments.first { it is T } as T
    }

    /** Lets a frame pass, so that views laid out anew are drawn. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /** The view of [list]'s row at [position], scrolled into place. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolls first: a row far down has no holder until it is brought onto the screen.
        list.scrollToPosition(position)
        waitFor { frame(); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Adds [n] copies of game [gid] to the stand-in, so that the lists holding it run to a second page. */
    private fun copies(gid: String, n: Int) = Backend.server.table("games").let { games ->
        val game = games.first { it["gid"] == gid }
        repeat(n) { games.add(HashMap(game).apply { put("gid", "$gid$it") }) }
    }


    /**
     * Each item is cast to GameNew, so a list holding other items throws.
     */
    private fun names(adapter: RecyclerView.Adapter<*>?) = (adapter as BaseQuickAdapter<*, *>).data.map { (it as GameNew).name }

    @Test
    fun featuredPageShowsSeededGamesAndARowOpensTheGameDetail() {
        val featured = page<HomeYxNewFragment>(0)
        waitFor { featured.adapter.data.isNotEmpty() }
        val rows = featured.adapter.data
        // The first three rows have item types 10, 11 and 12 and the last row type 14.
        assertEquals(listOf(10, 11, 12), rows.take(3).map { it.itemType })
        assertEquals(14, rows.last().itemType)
        // The first row of type 1 holds game 101 in fenlei1.
        val first = rows.indexOfFirst { it.itemType == 1 }
        assertEquals("仙剑奇缘", rows[first].fenlei1.name)

        row(featured.binding.recyclerView, first).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertTrue(detail.component!!.className.endsWith("GameDetailNewActivity"))
        // The game row passes its id as the gid extra.
        assertEquals("101", detail.getStringExtra("gid"))

        val games = rows.indexOfFirst { it.itemType == 2 }
        row(featured.binding.recyclerView, games).performClick()
        val category = shadowOf(main).nextStartedActivity
        assertEquals(BaseFragmentActivity::class.java.name, category.component!!.className)
        // A type 2 row opens BaseFragmentActivity with a Nav whose type is the row's fenlei1 id as
        // an Int.
        assertEquals(rows[games].fenlei1.id.toInt(), (category.getSerializableExtra("nav") as Nav).type)

        // The last row does not start an activity; it moves the bottom navigation to the game tab.
        row(featured.binding.recyclerView, rows.size - 1).performClick()
        assertEquals(R.id.navigation_game, main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
    }

    @Test
    fun featuredPageLoadsOnceOnLoginAfterItsViewIsMadeAgain() {
        val featured = page<HomeYxNewFragment>(0)
        waitFor { featured.adapter.data.isNotEmpty() }
        var loads = 0
        // Only requests without p count, so only first-page loads are counted, not later pages.
        withRoute("app/home_new", { req, given -> if (!req.params.containsKey("p")) loads++; given(req) }) {
            LiveEventBus.get<Boolean>("login").post(true)
            waitFor { loads > 0 }
            val before = loads
            // Detaching and attaching again destroys the page's view and makes it anew, as when it
            // leaves and returns to the pager.
            home.childFragmentManager.beginTransaction().detach(featured).commitNow()
            home.childFragmentManager.beginTransaction().attach(featured).commitNow()
            // A wait that passes at once, to let pending main-thread work run.
            waitFor { true }
            loads = 0
            LiveEventBus.get<Boolean>("login").post(true)
            waitFor { loads > 0 }
            // One login after the view is made again must cause as many loads as one before it.
            assertEquals(before, loads)
        }
    }

    @Test
    fun aHomeTabWithoutTopTabsShowsNoPage() {
        // Written with commit before a new main activity starts, so that activity reads the empty
        // top-tab list.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("index_top", "[]").commit()
        val home = startMain().supportFragmentManager.findFragmentByTag(R.id.navigation_home.toString()) as HomeFragment
        waitFor { frame(); true }
        // An empty list of top tabs leaves the pager with no pages, and no crash.
        assertEquals(0, home.requireView().findViewById<ViewPager2>(R.id.viewpager).adapter!!.itemCount)
    }

    @Test
    fun searchFindsASeededGameByPartOfItsName() {
        home.requireView().findViewById<View>(R.id.search).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Part of a name: 名将 matches only 三国名将录.
        search.findViewById<EditText>(R.id.etSearch).setText("名将")
        search.findViewById<View>(R.id.tvSearch).performClick()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter as GameHomeAdapter).data.isNotEmpty() }
        assertEquals(listOf("三国名将录"), names(list.adapter))
    }

    @Test
    fun aSearchRowShowsTheTagsOfTheGameItNowHolds() {
        // Game 103's tags are emptied before searching.
        Backend.server.table("games").first { it["gid"] == "103" }["biaoqian"] = emptyList<String>()
        home.requireView().findViewById<View>(R.id.search).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        for ((key, tags) in listOf("名将" to View.GONE, "仙剑" to View.VISIBLE)) {
            search.findViewById<EditText>(R.id.etSearch).setText(key)
            search.findViewById<View>(R.id.tvSearch).performClick()
            // Waits until the one row holds the searched game, so the tags checked belong to that
            // game.
            waitFor { frame(); names(list.adapter).singleOrNull()?.contains(key) == true && list.childCount == 1 }
            // The first search hides the tags; the second must show them again on a row that may
            // be reused.
            assertEquals(tags, list.getChildAt(0).findViewById<View>(R.id.bq).visibility)
        }
    }

    @Test
    fun categoryListFromASectionsMoreFiltersByATypeChip() {
        val featured = page<HomeYxNewFragment>(0)
        waitFor { featured.adapter.data.isNotEmpty() }
        // The type 0 row is a section header carrying the more button.
        val header = featured.adapter.data.indexOfFirst { it.itemType == 0 }
        row(featured.binding.recyclerView, header).findViewById<View>(R.id.more).performClick()
        val activity = Robolectric.buildActivity(BaseFragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The category activity holds exactly one HomeOtherFragment.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<HomeOtherFragment>().single().binding.recyclerView
        waitFor { names(list.adapter) == listOf("仙剑奇缘", "龙城霸业") }

        val chips = row(list, 0).findViewById<RecyclerView>(R.id.type)
        // Position 0 of the list holds the five type chips.
        waitFor { chips.childCount == 5 }
        (0 until chips.childCount).map { chips.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvTitle).text == "卡牌策略" }.performClick()
        // The chip replaces the list with that type's two games.
        waitFor { names(list.adapter) == listOf("三国名将录", "星海征途") }
    }

    /** The category list that the featured page's first section opens. */
    private fun categoryList(): HomeOtherFragment {
        val featured = page<HomeYxNewFragment>(0)
        waitFor { featured.adapter.data.isNotEmpty() }
        row(featured.binding.recyclerView, featured.adapter.data.indexOfFirst { it.itemType == 0 }).findViewById<View>(R.id.more).performClick()
        val activity = Robolectric.buildActivity(BaseFragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeOtherFragment>().single()
    }

    @Test
    fun categoryListPullToRefreshThatFailsStopsItsSpinner() {
        val list = categoryList()
        waitFor { (list.binding.recyclerView.adapter as GameHomeAdapter).data.isNotEmpty() }
        var refreshes = 0
        // Every request is counted and fails, so a refresh cannot succeed.
        withRoute("app/home_new", { _, _ -> refreshes++; throw Failure("服务器繁忙") }) {
            val refresh = list.binding.refreshLayout
            // What the layout does once pulled far enough: it shows its spinner and calls its listener.
            refresh.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // One request only, after which the page shows its error state.
            waitFor { frame(); refreshes == 1 && list.loadService.currentCallback == ErrorStateCallback::class.java }
            // The spinner must stop even though the load failed.
            assertFalse(refresh.isRefreshing)
        }
    }

    @Test
    fun categoryListRetriesAFailedPageAndAChipStartsAtTheFirstPage() {
        // Nine copies each make both types 11 games long: a first page of ten and a second of one.
        copies("101", 9)
        copies("103", 9)
        var failed = false
        // Only the first request for page 2 fails; every later one gets the normal answer.
        withRoute("app/home_new", { req, given -> if (req.params["p"] == "2" && !failed) { failed = true; throw Failure("服务器繁忙") }; given(req) }) {
            val list = categoryList().binding.recyclerView
            val adapter = list.adapter as GameHomeAdapter
            waitFor { adapter.data.size == 10 }
            // Position 0 holds the chips and 1 to 10 the games, so 11 is the load-more footer;
            // scrolling to it asks for page 2.
            row(list, 11)
            waitFor { frame(); adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
            // A tap on the failed footer asks for page 2 again.
            row(list, 11).performClick()
            waitFor { frame(); adapter.data.size == 11 }

            val chips = row(list, 0).findViewById<RecyclerView>(R.id.type)
            (0 until chips.childCount).map { chips.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvTitle).text == "卡牌策略" }.performClick()
            // A chip starts its type at the first page: ten rows, starting with 三国名将录.
            waitFor { adapter.data.size == 10 && adapter.data.first().name == "三国名将录" }
            row(list, 11)
            // Page 2 of the new type loads too, ending at 11 rows.
            waitFor { frame(); adapter.data.size == 11 }
        }
    }

    @Test
    fun reservingANewGameShowsItInMyReservationsAndCancellingRemovesIt() {
        // Page 4 of the home tab is the new-game calendar.
        val calendar = page<HomeNewGameTimeFragment>(4)
        waitFor { calendar.yuYueAdapter.data.size == 2 }
        val position = calendar.yuYueAdapter.data.indexOfFirst { it.name == "龙城霸业" }
        val button = row(calendar.binding.revNewGame, position).findViewById<TextView>(R.id.yuyue)
        assertEquals("预约", button.text.toString())
        button.performClick()
        // The server gains a reservation for game 102 before the button changes.
        waitFor { reservations.contains("102") }
        waitFor { (row(calendar.binding.revNewGame, position).findViewById<TextView>(R.id.yuyue)).text.toString() == "已预约" }

        // The me tab holds the entry to my reservations.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_me
        main.findViewById<View>(R.id.tvYuYue).performClick()
        val mine = Robolectric.buildActivity(MyYuYueActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The list shows the reservation already seeded and the one just made.
        waitFor { mine.adapter.data.map { it.name }.toSet() == setOf("星海征途", "龙城霸业") }

        val index = mine.adapter.data.indexOfFirst { it.name == "龙城霸业" }
        row(mine.binding.recyclerView, index).findViewById<View>(R.id.yuyue).performClick()
        waitFor { !reservations.contains("102") }
        // A new activity built without an intent loads the list again from the server.
        val again = Robolectric.buildActivity(MyYuYueActivity::class.java).setup().get()
        waitFor { again.adapter.data.isNotEmpty() }
        assertEquals(listOf("星海征途"), again.adapter.data.map { it.name })
    }

    @Test
    fun theNewGameListsFooterRowOpensNoGame() {
        // Three more calendar rows, one each for games 101, 103 and 104.
        listOf("101", "103", "104").forEach { Backend.server.table("newgame_calendar").add(mutableMapOf("gid" to it, "date" to "2099-01-15")) }
        val calendar = page<HomeNewGameTimeFragment>(4)
        // Six entries in all; the one at position 5 is the footer row.
        waitFor { calendar.yuYueAdapter.data.size == 6 }
        // Cleared so a null read below means the tap started nothing.
        shadowOf(main).clearNextStartedActivities()
        row(calendar.binding.revNewGame, 5).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun openingNoticesClearsTheRedDot() {
        val dot = home.requireView().findViewById<View>(R.id.ivDian)
        // A notice is seeded, so the dot shows at start.
        waitFor { dot.visibility == View.VISIBLE }
        home.requireView().findViewById<View>(R.id.message).performClick()
        val notices = Robolectric.buildActivity(NoticeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = notices.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.childCount == 1 }
        assertEquals("欢迎加入", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())

        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        navigation.selectedItemId = R.id.navigation_me
        // Leaving home and coming back makes it check the notices again, and the dot goes.
        navigation.selectedItemId = R.id.navigation_home
        waitFor { dot.visibility != View.VISIBLE }
    }

    @Test
    fun aPageWhoseLoadFailsShowsItsErrorState() {
        // Every request for the popular page fails.
        withRoute("app/home_renqi", { _, _ -> throw Failure("服务器繁忙") }) {
            val popular = page<HomeRenQiFragment>(1)
            waitFor { popular.loadService.currentCallback == ErrorStateCallback::class.java }
        }
    }

    @Test
    fun aPageWhoseAnswerCannotBeReadShowsNoRows() {
        var crash: Throwable? = null
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Any exception reaching this thread's handler is kept instead of ending the run; the old
        // handler is restored in finally.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            // The answer is HTML instead of the data the page asks for.
            withRoute("app/home_renqi", { _, _ -> "<html>服务器繁忙</html>" }) {
                val popular = page<HomeRenQiFragment>(1)
                waitFor { frame(); true }
                assertTrue(popular.homeAdapter.data.isEmpty())
            }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // Read after the handler is back, so a failing assertion does not leave the replaced
        // handler in place.
        assertNull(crash)
    }

    @Test
    fun rankingRetryAfterAFailedPageShowsTheFirstTypesFirstPage() {
        // Nine copies give 103's type 11 games, so its list needs a second page.
        copies("103", 9)
        val ranking = page<HomeRankFragment>(2)
        waitFor { ranking.gameAdapter.data.isNotEmpty() }
        withRoute("app/game_context", { req, given -> if (req.params["p"] == "2") throw Failure("服务器繁忙"); given(req) }) {
            // Row 1 of the left list is the type holding 103.
            row(ranking.binding.revLeft, 1).performClick()
            waitFor { ranking.gameAdapter.data.first().name == "三国名将录" }
            // Position 10 is past the ten games, so scrolling there asks for page 2, which fails
            // and shows the error state.
            row(ranking.binding.revRight, 10)
            waitFor { frame(); ranking.loadSirGame.currentCallback == ErrorStateCallback::class.java }
        }
        (ranking.loadSirGame.loadLayout.findViewById<TextView>(R.id.tv1).parent as View).performClick()
        // The retry goes back to the first type, which is selected again.
        waitFor { frame(); ranking.loadSirGame.currentCallback != ErrorStateCallback::class.java && ranking.typeAdapter.data[0].isSelect }
        assertEquals(setOf("仙剑奇缘", "龙城霸业"), ranking.gameAdapter.data.map { it.name }.toSet())
    }

    @Test
    fun aListThatRunsOutOfPagesStopsLoadingMore() {
        val discounts = page<HomeZheFragment>(3)
        waitFor { discounts.adapter.data.isNotEmpty() }
        // Four games are fewer than a page, so the list ends after the first.
        assertEquals(listOf("仙剑奇缘", "龙城霸业", "三国名将录", "星海征途"), discounts.adapter.data.map { it.name })
        assertEquals(LoadMoreStatus.End, discounts.adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun discountsRetryAFailedPageAndEndOnAnEmptyOne() {
        // Seven copies of 101 make the list run past a first page of ten.
        copies("101", 7)
        val asked = mutableListOf<String?>()
        withRoute("app/home_new", { req, given ->
            req.params["p"]?.let { asked += it }
            when { req.params["p"] != "2" -> given(req); asked.count { it == "2" } == 1 -> throw Failure("服务器繁忙"); else -> ok(null) }
        }) {
            val discounts = page<HomeZheFragment>(3)
            waitFor { discounts.adapter.data.size == 10 }
            // Position 10 comes right after the ten rows, so scrolling there asks for page 2.
            row(discounts.binding.recyclerView, 10)
            waitFor { frame(); discounts.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
            row(discounts.binding.recyclerView, 10).performClick()
            // The empty answer to the retry ends the list.
            waitFor { frame(); discounts.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
            // p = 2 was asked exactly twice, the failure and the retry.
            assertEquals(listOf("2", "2"), asked.filter { it != "1" })
            assertEquals(10, discounts.adapter.data.size)
            // No state layout is shown: the ten rows stay on screen.
            assertNull(discounts.loadService.currentCallback)
        }
    }

    /** Taps the featured page's function entry at [index] and opens the page it starts. */
    private fun openFunction(index: Int): BaseFragmentActivity {
        val featured = page<HomeYxNewFragment>(0)
        waitFor { featured.adapter.data.isNotEmpty() }
        // Row 1 of the featured list holds the function entries in its own RecyclerView.
        val functions = row(featured.binding.recyclerView, 1).findViewById<RecyclerView>(R.id.rev)
        waitFor { functions.childCount > index }
        functions.getChildAt(index).performClick()
        return Robolectric.buildActivity(BaseFragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun joiningAGroupChatChangesItsButtonAndTheServersMembers() {
        val groups = openFunction(1).findViewById<RecyclerView>(R.id.rvTuijian)
        waitFor { groups.childCount == 1 }
        val button = groups.getChildAt(0).findViewById<TextView>(R.id.btJoin)
        assertEquals("加入", button.text.toString())
        button.performClick()
        // The server records a member row with qun "1" and uid 1.
        waitFor { Backend.server.table("group_members").any { it["qun"] == "1" && it["uid"] == 1L } }
        waitFor { groups.getChildAt(0).findViewById<TextView>(R.id.btJoin).text.toString() == "已加入" }
    }

    @Test
    fun newsListOpensAnArticleInTheBrowser() {
        val find = openFunction(0)
        // Page 1 of the pager is the news list.
        find.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
        val host = find.supportFragmentManager.fragments.filterIsInstance<HomeFindFragment>().single()
        // Waits for the child page whose classid argument is 1 and whose list holds one item.
        waitFor { host.childFragmentManager.fragments.any { it.arguments?.getInt("classid") == 1 && (it.view?.findViewById<RecyclerView>(R.id.rvNews)?.adapter as BaseQuickAdapter<*, *>?)?.data?.size == 1 } }
        val news = host.childFragmentManager.fragments.first { it.arguments?.getInt("classid") == 1 }.requireView().findViewById<RecyclerView>(R.id.rvNews)
        assertEquals("仙剑奇缘新版本今日上线", news.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("2024-05-01", news.getChildAt(0).findViewById<TextView>(R.id.time).text.toString())
        news.getChildAt(0).performClick()
        val article = shadowOf(find).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, article.component!!.className)
        // The article's url is passed under ExtraKeyConstants.urlKey() and ends with the news id
        // query.
        assertTrue(article.getStringExtra(ExtraKeyConstants.urlKey())!!.endsWith("ct=news&ac=info&id=1"))
    }
}

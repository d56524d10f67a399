/*
 * Robolectric tests of the main screen's game tab and the mini-game ranking it links to. setUp
 * resets Backend, starts MainActivity, moves the bottom navigation to the game item, finds
 * GameFragment by the tag that is the menu id as a string, and clears the started activities so
 * later reads see only what a test causes. page selects a top tab and lays out the window on every
 * poll until the ViewPager2 page tagged "f<index>" has a view. Tests then check adapter rows and
 * load-more status, and replace server routes for a while, restoring them in finally.
 */
package com.tellerel.core.pager.gamelist

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Server
import com.elvonex.core.consts.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.elvonex.core.beans.Nav
import com.tellerel.core.Backend
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.pager.minigame.MiNiRankNewFragment
import com.tellerel.core.utils.JumpUtils
import minigame.MiniGameHost
import org.robolectric.Robolectric
import server.long
import com.tellerel.core.R
import com.tellerel.core.pager.gamedetail.newdetail.GameServerFragment
import com.tellerel.core.pager.home.MainActivity
import com.tellerel.core.startMain
import com.tellerel.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class GameTabTest {
    private lateinit var main: MainActivity
    private lateinit var tab: GameFragment

    @Before
    fun setUp() {
        Backend.reset()
        main = startMain()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_game
        // The main activity tags each bottom tab's fragment with its menu item id as a string.
        tab = main.supportFragmentManager.findFragmentByTag(R.id.navigation_game.toString()) as GameFragment
        // Starting the main screen may start activities; cleared so nextStartedActivity later
        // returns only the test's own.
        shadowOf(main).clearNextStartedActivities()
    }

    /** Selects the tab's page [index] and waits until its view is made. */
    private inline fun <reified T : Fragment> page(index: Int): T {
        // The tab is selected and the pager also moved without animation, so no scroll has to play
        // out.
        tab.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        tab.requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(index, false) // no smooth scroll here
        waitFor {
            // Each poll measures and lays out the window at its own size, which lets ViewPager2
            // create the chosen page.
            main.window.decorView.run { measure(exactly(width), exactly(height)); layout(0, 0, width, height) }
            (tab.childFragmentManager.findFragmentByTag("f$index") as? T)?.view != null
        }
        // "f" plus the item id is the tag FragmentStateAdapter gives its pages; with default ids
        // the id is the position.
        return tab.childFragmentManager.findFragmentByTag("f$index") as T
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** Taps row [position] of [list] once it is laid out. */
    private fun tap(list: RecyclerView, position: Int) {
        // Positions past the laid-out rows have no holder, so it waits for one before clicking.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Each item is cast to Game; any other type in the data throws ClassCastException.
     */
    private fun names(adapter: BaseQuickAdapter<*, *>) = adapter.data.map { (it as Game).name }

    /** Pulls [swipe] down as a user does and waits until its load ends. */
    private fun pull(swipe: SwipeRefreshLayout) {
        // The spinner is shown and the private mListener read by reflection and called, which is
        // what the layout does after a full pull.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The page clears isRefreshing when its load ends, whether it succeeds or fails.
        waitFor { !swipe.isRefreshing }
    }

    /** Chooses sort [name] on the category page and waits until the right list shows its games. */
    private fun choose(sorts: SortNewFragment, name: String) {
        val left = sorts.requireView().findViewById<RecyclerView>(R.id.sort_recyclerview)
        // The left list holds five sorts.
        waitFor { left.adapter?.itemCount == 5 }
        // An unknown name gives index -1, whose holder never appears, so the wait runs out.
        tap(left, sorts.leftAdapter.data.indexOfFirst { it.name == name })
        // The right list must show listAdapter, not another adapter, and its refresh must be over.
        waitFor { sorts.binding.recyclerRight.adapter === sorts.listAdapter && !sorts.binding.swipeRefresh.isRefreshing }
    }

    @Test
    fun choosingASortShowsItsGamesAndARowOpensTheDetail() {
        val sorts = page<SortNewFragment>(0)
        // Before any choice chosenAdapter holds five rows.
        waitFor { sorts.chosenAdapter.data.size == 5 }
        choose(sorts, "卡牌策略")
        waitFor { names(sorts.listAdapter) == listOf("三国名将录", "星海征途") }
        tap(sorts.binding.recyclerRight, 1)
        val detail = shadowOf(main).nextStartedActivity
        // Compared by class name, so the detail activity need not be referenced here.
        assertEquals("com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity", detail.component!!.className)
    }

    @Test
    @Config(qualifiers = "w400dp-h900dp") // tall enough that the picks are on screen when the last page comes
    fun aSortShowsTheOtherSortsPicksOnceBelowItsLastPage() {
        val sorts = page<SortNewFragment>(0)
        // This sort has no games: the list stays empty and one footer shows picks from other
        // sorts.
        choose(sorts, "体育竞技")
        waitFor { sorts.sortOtherTypeAdapter.data.isNotEmpty() }
        assertTrue(sorts.listAdapter.data.isEmpty())
        assertEquals(1, sorts.listAdapter.footerLayoutCount)
        assertEquals(listOf("仙剑奇缘", "三国名将录", "消消乐园"), names(sorts.sortOtherTypeAdapter))
        // A sort of two pages: its last page comes after the first, the picks stay below once.
        synchronized(Backend.server) {
            val games = Backend.server.table("games")
            (1..10).forEach { games.add((games.single { g -> g["gid"] == "104" } + mapOf("gid" to "${300 + it}", "name" to "益智$it")).toMutableMap()) }
        }
        choose(sorts, "休闲益智")
        waitFor { sorts.listAdapter.data.size == 10 }
        val list = sorts.binding.recyclerRight
        // Each poll scrolls to the last item and lays out again, which makes the list ask for its
        // next page.
        waitFor { // scrolled to the end, the list loads its last page
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            main.window.decorView.run { measure(exactly(width), exactly(height)); layout(0, 0, width, height) }
            sorts.listAdapter.data.size == 11
        }
        // Still one footer: the picks are not added a second time after the last page.
        assertEquals(1, sorts.listAdapter.footerLayoutCount)
        assertEquals(LoadMoreStatus.End, sorts.listAdapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun theHotRankingListsGamesInTheServersOrder() {
        // Page 1 of the tab is the ranking.
        val rank = page<GameRankFragment>(1)
        waitFor { rank.rankAdapter.data.isNotEmpty() }
        // The first sort (角色扮演) starts selected: its games, the most played first.
        assertEquals(listOf("龙城霸业", "仙剑奇缘"), names(rank.rankAdapter))
        // A pull-down reloads the same sort.
        pull(rank.binding.swipe)
        // After the pull the list reads the same as before it.
        assertEquals(listOf("龙城霸业", "仙剑奇缘"), names(rank.rankAdapter))
        // The tag at position 1 switches the list to the next sort's games.
        tap(rank.binding.revTag, 1)
        waitFor { names(rank.rankAdapter) == listOf("三国名将录", "星海征途") }
    }

    @Test
    fun aFailedRankingPageIsAskedForAgain() {
        synchronized(Backend.server) {
            val games = Backend.server.table("games")
            (1..10).forEach { games.add((games.single { g -> g["gid"] == "101" } + mapOf("gid" to "${300 + it}", "name" to "仙侠$it")).toMutableMap()) }
        }
        val route = Backend.server.routes["app/game_context"]!!
        // Every page after the first answers with server.Failure until the route is put back.
        Backend.server.routes["app/game_context"] = { req -> if (req.int("p", 1) > 1) throw server.Failure("网络错误") else route(req) }
        try {
            val rank = page<GameRankFragment>(1)
            waitFor { rank.rankAdapter.data.size == 10 }
            // Asks for page 2, which fails, so the footer must show Fail.
            rank.rankAdapter.loadMoreModule.loadMoreToLoading()
            waitFor { rank.rankAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
            Backend.server.routes["app/game_context"] = route
            rank.rankAdapter.loadMoreModule.loadMoreToLoading() // a tap on the failed footer
            // The retried page 2 adds the two remaining games.
            waitFor { rank.rankAdapter.data.size == 12 }
        } finally {
            Backend.server.routes["app/game_context"] = route
        }
    }

    @Test
    fun theServerOpeningsPageOnToTheLastPage() {
        AppConfig.gid = "103" // a game's detail was open before: the tab still lists every game's openings
        val servers = page<GameServerFragment>(3)
        // Ten openings fill a page; Complete means more may follow.
        waitFor { servers.adapter.data.size == 10 }
        assertEquals(LoadMoreStatus.Complete, servers.adapter.loadMoreModule.loadMoreStatus)
        servers.adapter.loadMoreModule.loadMoreToLoading()
        // Page 2 brings the last two openings and the footer turns to End.
        waitFor { servers.adapter.data.size == 12 }
        assertEquals(LoadMoreStatus.End, servers.adapter.loadMoreModule.loadMoreStatus)
        // The last row is the twelfth opening, named 新12服.
        assertEquals("新12服", (servers.adapter.data.last() as Server).type)
    }

    @Test
    fun theMiniGameRankingOpensAGameThroughTheRuntime() {
        // Nav type 41 starts BaseFragmentActivity with MiNiRankNewFragment as its content
        // fragment.
        JumpUtils.jump(main, Nav(type = 41))
        // Built from the started intent so the fragment gets the same Nav.
        val page = Robolectric.buildActivity(BaseFragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rank = page.supportFragmentManager.findFragmentById(android.R.id.content) as MiNiRankNewFragment
        // The most played three stand on the podium, the other two in the list.
        waitFor { rank.adapter.data.map { it.appid } == listOf("m3", "m5") }
        rank.requireView().findViewById<View>(R.id.game1).performClick()
        // MiniGameHost records each open as an (appid, user) pair; the last must be m2 for guest.
        assertEquals("m2" to "guest", MiniGameHost.opened.last())
        // The open is reported to the server, whose plays count for m2 becomes 1501.
        waitFor { Backend.server.table("mini_games").single { it["appid"] == "m2" }.long("plays") == 1501L }
    }

    @Test
    fun theMiniGameRankingRedrawsItsRowsAndEndsAFailedRefresh() {
        JumpUtils.jump(main, Nav(type = 41))
        val page = Robolectric.buildActivity(BaseFragmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rank = page.supportFragmentManager.findFragmentById(android.R.id.content) as MiNiRankNewFragment
        val list = rank.binding.recyclerView
        waitFor { rank.adapter.data.size == 2 }
        rank.adapter.notifyDataSetChanged() // the rows are bound again
        waitFor {
            page.window.decorView.run { measure(exactly(width), exactly(height)); layout(0, 0, width, height) }
            // Row positions are offset by the header count, so data item 1 is at headerLayoutCount
            // + 1.
            list.findViewHolderForAdapterPosition(rank.adapter.headerLayoutCount + 1) != null
        }
        // One count per data row: the children of its linRight container.
        val buttons = (0 until rank.adapter.data.size).map {
            list.findViewHolderForAdapterPosition(rank.adapter.headerLayoutCount + it)!!.itemView.findViewById<ViewGroup>(R.id.linRight).childCount
        }
        // Exactly one child each: binding the rows again must not add buttons beside the old ones.
        assertEquals(listOf(1, 1), buttons)
        val route = Backend.server.routes["mini/list"]!!
        // First an error answer, then a request that gets no reply at all.
        Backend.server.routes["mini/list"] = { throw server.Failure("网络错误") }
        try {
            // pull waits until the spinner stops, so both kinds of failure must end the refresh.
            pull(rank.binding.swipeRefresh)
            Backend.server.routes["mini/list"] = { throw IllegalStateException("dropped") } // no reply at all
            pull(rank.binding.swipeRefresh)
        } finally {
            // The original route is restored even when a pull's wait fails.
            Backend.server.routes["mini/list"] = route
        }
    }
}

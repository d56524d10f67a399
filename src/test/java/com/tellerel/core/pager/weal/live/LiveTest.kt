package com.tellerel.core.pager.weal.live

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.consts.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.Backend
import com.tellerel.core.R
import com.tellerel.core.pager.home.MainActivity
import com.tellerel.core.waitFor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The circle tab's live page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        Backend.reset()
        AppConfig.saveToken("token-tester")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The circle tab's live page (its second top tab). */
    private fun openLive(): LiveFragment {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_quanzi
        waitFor { main.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        main.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        waitFor { main.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("f1") as LiveFragment
    }

    private fun LiveFragment.rooms() =
        (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data.map { (it as LiveRoomBean).room_name }

    @Test
    fun liveListShowsSeededRooms() {
        val live = openLive()
        waitFor { live.rooms() == listOf("仙剑主播", "三国主播", "休息中的主播") }
    }
}

/*
 * Hosts a title bar with notice and search entries above a ViewPager2 of four game tabs whose
 * titles come from string resources. titles is filled in onCreateView, before onViewCreated builds
 * GameTopTabAdapter and the TabLayoutMediator that reads titles by position. A selected tab shows
 * a custom TextView inflated from tab_text, and an unselected one has it cleared. The first tab
 * gets its custom view directly because the listener is added after the first selection has
 * already happened.
 */
package com.tellerel.core.pager.gamelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.base.fragment.BaseFragment
import com.tellerel.core.R
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.adapters.v3.GameTopTabAdapter
import com.tellerel.core.pager.home.homesearch.SearchActivity
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class GameFragment : BaseFragment() {

    /**
     * The order here must match the pages of GameTopTabAdapter, since bindTabText indexes it by
     * pager position.
     */
    private var titles = arrayListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 标签标题
        titles = arrayListOf(
            getString(R.string.game1),
            getString(R.string.game2),
            getString(R.string.game3),
            getString(R.string.game5)
        )
        return inflater.inflate(R.layout.fragment_game, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val titleBar = requireView().findViewById<View>(R.id.titleBar)
        // The top margin is 44dp plus the status bar height; at density 3 with a 72px status bar
        // that is 132 + 72 = 204px.
        ViewUtils.setTopMargin(
            titleBar,
            requireActivity().dip(44) + ViewUtils.getStatusBarHeight(requireActivity())
        )
        val message = requireView().findViewById<ImageView>(R.id.message)
        message.setOnClickListener {
            openNotice(it)
        }
        val search = requireView().findViewById<LinearLayout>(R.id.search)
        search.setOnClickListener {
            openSearch(it)
        }
        // ViewPager2
        requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = GameTopTabAdapter(this, titles)
        // 默认选中首页
        requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(0)
        // 将tabLayout的切换动画和viewpager2结合
        TabLayoutMediator(requireView().findViewById(R.id.tabLayout), requireView().findViewById(R.id.viewpager)) { tab: TabLayout.Tab, i: Int ->
            bindTabText(tab, i)
        }.attach()
        // 默认选中
        val firstTabView = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
        // The mediator has already set the tab text by this point, so it is copied into the custom
        // view.
        firstTabView.text = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.text
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.customView = firstTabView

        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each selection inflates a new TextView rather than reusing one.
                val tabTextView = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
                tabTextView.text = tab?.text
                tab?.customView = tabTextView
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Clearing the custom view returns the tab to its default look.
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })



    }

    private fun openNotice(view: View) {
        requireActivity().startActivity<NoticeActivity>()
    }

    private fun openSearch(view: View) {
        requireActivity().startActivity<SearchActivity>()
    }

    /**
     * i comes from the mediator and stays below the page count, four here, so it indexes titles in
     * range.
     */
    private fun bindTabText(tab: TabLayout.Tab, i: Int) {
        tab.text = titles[i]
    }
}

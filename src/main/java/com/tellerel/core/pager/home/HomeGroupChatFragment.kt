/*
 * Shows a group-chat home page: a list fed by the first GameDataLoader request, and under it a
 * ViewPager2 with tabs built from a second, nested sort-list request. The sort list supplies both
 * the pages and the tab titles, so the second request starts only inside the first callback. A
 * listener swaps in a custom TextView from tab_text for the selected tab and removes it on
 * unselect.
 */
package com.tellerel.core.pager.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.api.GameDataLoader
import com.elvonex.core.beans.GroupChatItem
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.HomeGroupChatBottomAdapter
import com.tellerel.core.adapters.v3.HomeGroupChatListAdapter
import kotlinx.android.synthetic.main.fragment_homegroupchat.*

class HomeGroupChatFragment : Fragment() {

    private val chatItems = arrayListOf<GroupChatItem>()
    // The adapter is built over chatItems, so clearing that list also empties the adapter's data
    // before addData appends to it.
    private val adapter = HomeGroupChatListAdapter(R.layout.item_groupchat, chatItems)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_homegroupchat, container, false)
    }

    fun reset() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvTuijian.adapter = adapter

        // Of the callback values, only tuijian is used; page, maxP and list are ignored.
        GameDataLoader.request(0, 1) { page, maxP, list, tuijian ->
            if (view == null) return@request
            chatItems.clear()
            adapter.addData(tuijian)

            // The tab setup runs only after the list above has been filled.
            GameDataLoader.requestSortList {
                if (view == null) return@requestSortList
                // Each entry of the sort list becomes one page, and the same list names the tab at
                // each position, so there are as many tabs as pages.
                viewPager.adapter = HomeGroupChatBottomAdapter(R.layout.recyclerview, it)
                viewPager.currentItem = 0
                TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = it[position].name }.attach()
                // The listener is added only after this point, so the already selected tab 0 gets
                // its custom view set by hand here.
                val tabView = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
                tabView.text = tabLayout.getTabAt(0)?.text
                tabLayout.getTabAt(0)?.customView = tabView


                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Each selection inflates a fresh TextView instead of reusing the earlier
                        // one.
                        val tabView = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
                        tabView.text = tab?.text

                        tab?.customView = tabView
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // Clearing the custom view puts the tab back to its default look.
                        tab?.customView = null
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }
                })
            }
        }

    }
}

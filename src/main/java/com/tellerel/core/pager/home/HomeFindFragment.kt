/*
 * Shows the Home Find screen: a tab strip linked to a ViewPager2 whose pages come from
 * HomeFindTabAdapter. When the view is created, a fixed list of five icon-and-title pairs is built
 * and the adapter is installed on the pager. TabLayoutMediator then labels each tab from that list
 * by page position.
 */
package com.tellerel.core.pager.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.beans.Tab
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.HomeFindTabAdapter

class HomeFindFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_homefind, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are labelled by position in the mediator callback, so this list must hold at least
        // as many entries as the adapter has pages, or a larger position throws
        // IndexOutOfBoundsException.
        val list = arrayListOf(
            Tab(R.drawable.ic_homefind_0, getString(R.string.platformRecom)),
            Tab(R.drawable.ic_homefind_1, getString(R.string.gameNews)),
            Tab(R.drawable.ic_homefind_2, getString(R.string.gameStrategy)),
            Tab(R.drawable.ic_homefind_3, getString(R.string.newGameEval)),
            Tab(R.drawable.ic_homefind_4, getString(R.string.newGameTravel)),
        )
        val adapter = HomeFindTabAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = adapter
        requireView().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(0)
        // The pager's adapter must already be set when attach() runs, because the mediator builds
        // the tabs from it.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.viewpager)
        ) { tab, position ->
            tab.icon = ContextCompat.getDrawable(requireActivity(), list[position].image)
            tab.text = list[position].text
        }
            .attach()
    }


}

/*
 * Supplies the home page's ViewPager2 pages, one page per IndexTop in titles, and picks each
 * fragment class by that entry's type.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elvonex.core.beans.IndexTop
import com.elvonex.core.beans.Nav
import com.tellerel.core.pager.home.pager.HomeNewGameTimeFragment
import com.tellerel.core.pager.home.pager.HomeOtherFragment
import com.tellerel.core.pager.home.pager.HomeRankFragment
import com.tellerel.core.pager.home.pager.HomeRenQiFragment
import com.tellerel.core.pager.home.pager.HomeYxNewFragment
import com.tellerel.core.pager.home.pager.HomeZheFragment

class HomeTopTabAdapter(
    val fragment: Fragment,
    val titles: ArrayList<IndexTop>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        // Types 1, 4, 5, 6 and 7 each map to their own fragment, and types 5 and 7 are built
        // without the type value. Any other type, for example 2, falls to HomeOtherFragment with a
        // Nav that carries that type.
        return when (titles[position].type) {
            1 -> HomeYxNewFragment.create(titles[position].type)
            4 -> HomeRenQiFragment.newInstance(titles[position].type)
            5 -> HomeRankFragment.newInstance()
            6 -> HomeZheFragment.newInstance(Nav(type = titles[position].type))
            7 -> HomeNewGameTimeFragment.create()
            else -> HomeOtherFragment.newInstance(Nav(type = titles[position].type))
        }
    }
}

/*
 * Supplies the pages of a ViewPager2 game tab bar, one page per title, and picks each fragment by
 * page index.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.pager.gamelist.GameRankFragment
import com.tellerel.core.pager.gamedetail.newdetail.GameServerFragment
import com.tellerel.core.pager.gamelist.SortNewFragment

class GameTopTabAdapter(
    val fragment: Fragment,
    val titles: ArrayList<String>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        // Index 0 is SortNewFragment, 1 and 2 are GameRankFragment given 1 or 2, and 3 is
        // GameServerFragment. Any index from 4 up repeats SortNewFragment, so the titles must line
        // up with this order.
        return when (position) {
            0 -> {
                SortNewFragment()
            }
            1, 2 -> {
                GameRankFragment.newInstance(position)
            }
            3 -> {
                GameServerFragment()
            }

            else -> {
                SortNewFragment()
            }
        }
    }
}

/*
 * Supplies five ViewPager2 pages, each a HomeFindItemFragment built from its index, 0 to 4.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.pager.home.HomeFindItemFragment

class HomeFindTabAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // The count is fixed and independent of any list of tab titles.
        return 5;
    }

    override fun createFragment(position: Int): Fragment {
        return HomeFindItemFragment.newInstance(position)
    }
}

/*
 * Extension functions that give a ViewPager2 a FragmentStateAdapter. Two of them page over a
 * prepared fragment list, and the third creates a CommunityFragment for each category entry. Each
 * sets offscreenPageLimit to -1, ViewPager2's default value, which leaves offscreen caching to the
 * underlying RecyclerView.
 */
package com.tellerel.core.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.CommunityBean
import com.tellerel.core.pager.weal.community.CommunityFragment

fun ViewPager2.setupFragmentPager(fragment: FragmentActivity, fragments: ArrayList<Fragment>) {
    offscreenPageLimit = -1
    adapter = object : FragmentStateAdapter(fragment) {
        // Returns the stored instance itself, so each position always maps to the same fragment
        // object, and the item count is the list size.
        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount() = fragments.size
    }
}

fun ViewPager2.setupBaseFragmentPager(fragment: BaseFragment, fragments: ArrayList<Fragment>) {
    offscreenPageLimit = -1
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount() = fragments.size
    }
}

fun ViewPager2.setupCommunityPager(
    fragment: FragmentActivity,
    id: String,
    fenlei: ArrayList<CommunityBean.Data.Fenlei>,
    name: String
) {
    offscreenPageLimit = -1
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = fenlei.size

        // Builds a new fragment on every call from the shared id and name plus the entry's type at
        // that position.
        override fun createFragment(position: Int): CommunityFragment =
            CommunityFragment.newInstance(id, fenlei[position].type, name)
    }
}

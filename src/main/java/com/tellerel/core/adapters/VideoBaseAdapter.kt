/*
 * Gives a ViewPager2 one fragment per title, and the page count always equals the size of titles.
 */
package com.tellerel.core.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.pager.weal.video.VideoAttentionFragment
import com.tellerel.core.pager.weal.video.VideoBaseFragment

/** The short-video tabs, one a title: the recommended feed first, then the followed publishers' videos. */
class VideoBaseAdapter(fragment: Fragment, private val titles: List<String>) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = titles.size

    /**
     * Position 0 gets VideoBaseFragment and every later position gets VideoAttentionFragment. With
     * three titles that gives base, attention, attention; an empty list gives no pages.
     */
    override fun createFragment(position: Int): Fragment = if (position == 0) VideoBaseFragment() else VideoAttentionFragment()
}

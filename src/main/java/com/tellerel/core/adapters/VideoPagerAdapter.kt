/*
 * Turns each FeedContent entry into a page: an ad fragment for AdContent and a player fragment for
 * VideoContent. It reads the caller's list as it was passed, not a copy, so the caller's changes
 * show once the adapter is notified.
 */
package com.tellerel.core.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.feed.FeedContent
import com.tellerel.core.pager.weal.video.VideoAdFragment
import com.tellerel.core.pager.weal.video.VideoPlayerFragment

/** The pages of the video feed, one a feed entry: a video's player page or an ad's page. */
class VideoPagerAdapter(fragment: Fragment, private val items: MutableList<FeedContent>) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = items.size

    /**
     * The when has no else branch, so a new FeedContent subtype stops this code from compiling
     * until it gets a branch.
     */
    override fun createFragment(position: Int): Fragment = when (val item = items[position]) {
        is FeedContent.AdContent -> VideoAdFragment.newInstance(item.ad)
        is FeedContent.VideoContent -> VideoPlayerFragment.newInstance(item.video)
    }
}

/*
 * Shows a two-tab video screen by inflating fragment_video, wiring a ViewPager2 to
 * VideoBaseAdapter and a TabLayout through TabLayoutMediator. The tab labels and the titles given
 * to the adapter come from the same two strings, in the same order. Each time the fragment is
 * hidden, shown or resumed, playback in the shared GSYVideoManager is paused. The hidden flag is
 * also stored in AppConfig.
 */
package com.tellerel.core.pager.weal.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.R
import com.tellerel.core.adapters.VideoBaseAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoFragment : BaseFragment() {

    override fun refresh() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Stores the visibility in AppConfig on every hide and show, before calling GSYVideoManager.onPause().
        AppConfig.setVideoHidden(hidden)
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Pauses whatever GSYVideoManager is playing on every resume, so coming back to this
        // screen never restarts playback by itself.
        GSYVideoManager.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the tab strip down by the status bar height so the tabs start below the status
        // bar area.
        ViewUtils.setMargins(
            requireView().findViewById(R.id.tabVideo),
            0,
            ViewUtils.getStatusBarHeight(requireActivity()),
            0,
            0
        )

        // The order must match configureTab: index 0 is the recom title and index 1 is the
        // attention title, so each label sits over the page built for it.
        val list = arrayListOf(getString(R.string.recom), getString(R.string.attention))
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = VideoBaseAdapter(this, list)
        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0)
        // The adapter is set before attach() because TabLayoutMediator needs ViewPager2 to already
        // have an adapter.
        TabLayoutMediator(requireView().findViewById(R.id.tabVideo), requireView().findViewById(R.id.viewPager), this::configureTab).attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Only position 0 gets the recom label, and every other position gets attention, so with
        // two pages position 1 reads attention.
        when (position) {
            0 -> tab.text = getString(R.string.recom)
            else -> tab.text = getString(R.string.attention)
        }
    }
}

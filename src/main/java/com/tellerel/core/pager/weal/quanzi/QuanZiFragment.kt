/*
 * Builds a tab bar over a ViewPager2 whose pages come from the stored top-item JSON. Only entries
 * with a true status are kept, and each entry's type picks its page fragment while its name labels
 * the tab. Tab callbacks swap in freshly inflated custom tab views: selected tabs get the large,
 * underlined style and others the small, plain one. The "视频" tab also turns the bar black and
 * shows the mute button. MyApplication.selectedIndex chooses the opening tab, and a "QuanZi" bus
 * event jumps back to the first tab.
 */
package com.tellerel.core.pager.weal.quanzi

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.consts.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.databinding.FragQuanziBinding
import com.tellerel.core.databinding.TabQuanziBinding
import com.tellerel.core.pager.weal.live.LiveFragment
import com.tellerel.core.pager.weal.video.VideoBaseFragment
import com.tellerel.core.utils.setVisible
import com.shuyu.gsyvideoplayer.GSYVideoManager

class QuanZiFragment : BaseFragment() {

    /**
     * Filtered tab source, refilled in onViewCreated and read by position from both the adapter
     * and the tab mediator.
     */
    private val tops: ArrayList<IndexTop> by lazy { arrayListOf() }

    /**
     * Assigned in onCreateView. The hide, resume and view callbacks below all rely on it.
     */
    private lateinit var binding: FragQuanziBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here (false); the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frag_quanzi,
            container,
            false
        )
        return binding.root
    }

    /**
     * On being shown again, reselects the saved index without resetting it. An index with no tab
     * yields null and nothing happens.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.tabLayout.getTabAt(MyApplication.selectedIndex)?.select()
        }

    }

    /**
     * Refreshes the icon so it matches a voice setting that may have changed while the fragment
     * was paused, using the same mapping as the click handler.
     */
    override fun onResume() {
        super.onResume()
        if (AppConfig.isVoiceOn())
            binding.needMute.setImageResource(R.drawable.icon_voice_off)
        else
            binding.needMute.setImageResource(R.drawable.icon_voice_on)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Flips the stored voice flag, redraws the icon and passes the new flag to the shared
        // video player.
        binding.needMute.setOnClickListener {
            AppConfig.setVoiceOn(!AppConfig.isVoiceOn())
            if (AppConfig.isVoiceOn())
                binding.needMute.setImageResource(R.drawable.icon_voice_off)
            else
                binding.needMute.setImageResource(R.drawable.icon_voice_on)
            GSYVideoManager.instance().setNeedMute(AppConfig.isVoiceOn())
        }


        // The TypeToken subclass keeps the list's element type for Gson. A missing or empty stored
        // JSON gives null, leaving no tabs. A recreated view fills the list afresh.
        val top: ArrayList<IndexTop>? = Gson().fromJson(AppConfig.getTopsJson(), IndexTopListType().type)
        tops.clear()
        top?.forEach {
            // Tabs index the filtered list. For stored entries [A true, B false, C true], the tabs
            // are A and C, so position 1 is C.
            if (it.status) {
                tops.add(it)
            }
        }


        // Keep the tabs below the status bar
        binding.tabLayout.setPadding(
            0,
            ViewUtils.getStatusBarHeight(requireActivity()),
            0,
            0
        )

        // Built on this fragment, so the pages live in its child fragment manager.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tops.size

            override fun createFragment(position: Int): Fragment {
                // Type 1 and any unlisted type give the dynamic page, 2 gives live and 3 gives
                // video.
                return when (tops[position].type) {
                    1 -> QuanZiDynamicFragment.newInstance()
                    2 -> LiveFragment.newInstance()
                    3 -> VideoBaseFragment()
                    else -> QuanZiDynamicFragment.newInstance()
                }
            }
        }
        // Every tab starts in the unselected style: 14sp with no underline. attach() must follow
        // the adapter assignment because it builds the tabs from the adapter's count.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = (tops[position].name)
            tab.customView = null
            val tabQuanziBinding = TabQuanziBinding.inflate(layoutInflater)
            tabQuanziBinding.title.text = tab.text
            tabQuanziBinding.title.textSize = 14F

            // The "直播" tab shows the extra image in every style.
            when (tab.text) {
                "直播" -> tabQuanziBinding.img.setVisible(true)
                else -> tabQuanziBinding.img.setVisible(false)
            }


            tab.customView = tabQuanziBinding.root
        }.attach()

        // Runs after attach() and after the listener below is added. The tab that attach()
        // selected keeps the small style until this select() reaches the listener as a select or a
        // reselect. The index is then reset to 0 so a later recreated view opens on the first tab.
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(MyApplication.selectedIndex)?.select()
            MyApplication.selectedIndex = 0
        }

        // Tied to the view lifecycle, so events stop once the view is destroyed.
        LiveEventBus.get<Any>("QuanZi")
            .observe(viewLifecycleOwner, Observer {
                binding.tabLayout.post {
                    ViewUtils.setStatusBar(requireActivity(), false)
                    requireActivity().findViewById<BottomNavigationView>(R.id.navigation)
                        .setBackgroundColor(Color.WHITE)
                    binding.tabLayout.getTabAt(0)?.select()
                }
            })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Inflates a new large, underlined custom view instead of restyling the old one.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView = null
                val tabQuanziBinding = TabQuanziBinding.inflate(layoutInflater)
                tabQuanziBinding.ivLine.setVisible(true)
                tabQuanziBinding.title.text = tab?.text
                tabQuanziBinding.title.textSize = 18F

                when (tab?.text) {
                    "直播" -> tabQuanziBinding.img.setVisible(true)
                    else -> tabQuanziBinding.img.setVisible(false)
                }
                // The new custom view is not attached yet, so the color loops cannot reach it. In
                // the "视频" branch it is colored white explicitly; otherwise it keeps its layout's
                // text color.
                when (tab?.text) {
                    "视频" -> {
                        binding.needMute.setVisible(true)
                        binding.tabLayout.setBackgroundColor(Color.BLACK)
                        binding.topBar.setBackgroundColor(Color.BLACK)
                        // The range includes tabCount, and getTabAt returns null there, so the
                        // safe calls skip that index.
                        for (i in 0..binding.tabLayout.tabCount) {
                            binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.title)
                                ?.setTextColor(Color.WHITE)
                        }
                        tabQuanziBinding.title.setTextColor(Color.WHITE)
                    }
                    else -> {
                        binding.needMute.setVisible(false)
                        for (i in 0..binding.tabLayout.tabCount) {
                            binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.title)
                                ?.setTextColor(Color.parseColor("#FF444444"))
                        }
                        binding.tabLayout.setBackgroundColor(Color.WHITE)
                        binding.topBar.setBackgroundColor(Color.WHITE)
                    }
                }


                // Posts the tab text for other listeners; a null tab posts the string "null".
                LiveEventBus.get<String>("QuanZiTitle").post(tab?.text.toString())
                tab?.customView = tabQuanziBinding.root
            }

            // Restores the small, plain style; text color comes from the layout until the next
            // selection's loop recolors it.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
                val tabQuanziBinding = TabQuanziBinding.inflate(layoutInflater)
                tabQuanziBinding.title.text = tab?.text
                tabQuanziBinding.title.textSize = 14F
                tabQuanziBinding.ivLine.setVisible(false)

                when (tab?.text) {
                    "直播" -> tabQuanziBinding.img.setVisible(true)
                    else -> tabQuanziBinding.img.setVisible(false)
                }


                tab?.customView = tabQuanziBinding.root
            }

            // Reapplies the selected style, but leaves colors, the mute button and the title event
            // unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView = null
                val tabQuanziBinding = TabQuanziBinding.inflate(layoutInflater)
                tabQuanziBinding.title.text = tab?.text
                tabQuanziBinding.title.textSize = 18F
                tabQuanziBinding.ivLine.setVisible(true)

                when (tab?.text) {
                    "直播" -> tabQuanziBinding.img.setVisible(true)
                    else -> tabQuanziBinding.img.setVisible(false)
                }


                tab?.customView = tabQuanziBinding.root
            }
        })
    }

}

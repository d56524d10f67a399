/*
 * Pages FeedContent items from VideoBaseViewModel through a ViewPager2. The adapter and the
 * LiveData observer share the items list, which the observer refills in place before notifying
 * mPagerAdapter. Selecting the last page requests another load when the list holds a VideoContent,
 * and every scroll calls AppConfig.setPageNavigationEnabled(false).
 */
package com.tellerel.core.pager.weal.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.R
import com.tellerel.core.adapters.VideoPagerAdapter
import com.tellerel.core.feed.FeedContent
import com.tellerel.core.pager.weal.video.viewmodels.VideoBaseViewModel

class VideoBaseFragment : Fragment() {

    val viewModel: VideoBaseViewModel by viewModels()
    /**
     * The adapter keeps this same list, so it is cleared and refilled, never replaced.
     */
    val items = mutableListOf<FeedContent>()
    private lateinit var mPagerAdapter: VideoPagerAdapter
    private var label: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: observeViewModel uses mPagerAdapter, a lateinit set in setupViewPager.
        setupViewPager()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Initial load with an empty callback; its results arrive through getItems below.
        viewModel.load {
        }

        // 观察数据变化
        viewModel.getItems().observe(viewLifecycleOwner) { newItems ->
            items.clear()
            items.addAll(newItems)
            mPagerAdapter.notifyDataSetChanged()
        }
    }

    private fun setupViewPager() {
        mPagerAdapter = VideoPagerAdapter(this, items)

        // view is non-null here because this runs from onViewCreated.
        val viewPager: ViewPager2 = view?.findViewById(R.id.viewPager2)!!
        viewPager.adapter = mPagerAdapter
        

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Called on every scroll frame, always with false.
                AppConfig.setPageNavigationEnabled(false)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                
                
                // 预加载逻辑：接近末尾时触发加载
                val contentCount = items.count { 
                      it is FeedContent.VideoContent
                }
                
                // Example: with 5 items, selecting position 4 loads more if at least one is a
                // VideoContent; a list with no VideoContent never loads more.
                if (contentCount > 0 && position >= items.size - 1) {
                    // 当滑动到接近末尾时，尝试加载更多页面
                    
                    // 设置广告位置回调，新数据加载完成后检查
                    viewModel.load {
                    }
                    
                    // 确保在加载新数据后更新adapter
                    viewPager.post {
                        // This refresh runs on the next frame regardless of when new data arrives;
                        // the observer notifies again once it does.
                        mPagerAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }
}

/*
 * Hosts one draw-feed ad inside a FrameLayout whose height is sized from the screen metrics.
 * onViewCreated finds the container, reads the position argument, posts the height adjustment and,
 * after 50 ms, reloads if an ad object is already held, while onResume loads whenever nothing has
 * rendered yet. loadAd shows placeholder text, asks AdLoader for an ad and passes it to
 * renderAdView, which attaches the ad view, posts a child-height fix and after 500 ms measures the
 * result to either set adRendered or show a failure text. adContainer and adRendered are reset in
 * onDestroyView so a recreated view starts over, but the ad object is destroyed only in onDestroy.
 */
package com.tellerel.core.pager.weal.video

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.tellerel.core.R
import com.tellerel.core.utils.AdLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoAdFragment : Fragment() {

    /**
     * Last ad delivered by AdLoader, possibly null; it outlives view recreation so onViewCreated
     * can reload, and is destroyed in onDestroy.
     */
    private var drawAd: TTDrawFeedAd? = null
    /**
     * Non-null only between onViewCreated and onDestroyView; every UI helper writes through it.
     */
    private var adContainer: FrameLayout? = null

    // 广告所在位置，来自参数
    private var adPosition: Int = -1

    // 标记广告是否已经渲染
    private var adRendered: Boolean = false

    /**
     * The position travels in the arguments Bundle so it is restored with the fragment; without it
     * adPosition stays -1 and loadAd only shows the placeholder.
     */
    companion object Factory {
        private const val adPositionKey = "ad_position"

        fun newInstance(adPosition: Int): VideoAdFragment {
            val fragment = VideoAdFragment()
            val args = Bundle()
            args.putInt(adPositionKey, adPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_video_ad, container, false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        // 当Fragment重新变为可见时，检查广告状态
        if (!adRendered && isAdded && view != null && adContainer != null) {
            // The guard requires a created view and a found container; adRendered is set only by
            // checkAdViewSize, so every resume before a successful render starts a new load.
            try {
                loadAd()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adContainer = view.findViewById(R.id.fl_ad_container)
        // A missing key and a missing Bundle both yield -1, which loadAd treats as no position.
        adPosition =
            arguments?.getInt(adPositionKey, -1) ?: -1

        // 根据屏幕尺寸调整容器高度
        adContainer?.post {
            // Posted so it runs once the container is attached; this is the fragment itself.
            adjustContainerHeight(this)
        }

        // Launched on the view lifecycle scope, so the delayed reload is cancelled if the view is
        // destroyed within the 50 ms.
        viewLifecycleOwner.lifecycleScope.launch {
            // 短暂延迟后再检查广告状态
            delay(50)

            // 已经有广告数据时重新加载
            if (isAdded && drawAd != null) {
                // Runs only when an ad was obtained for an earlier view; on first creation drawAd
                // is null and onResume performs the load.
                try {
                    loadAd()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 视图销毁时释放容器引用
        adContainer = null

        // 重置广告状态，下次创建时可以重新加载
        adRendered = false
    }

    private fun loadAd() {
        // A negative position or a destroyed view shows the placeholder and returns without
        // requesting an ad.
        if (adPosition < 0 || adContainer == null) {
            showMessage("内容加载中...")
            return
        }

        // The placeholder replaces the container's contents until the callback renders an ad or
        // reports failure.
        showMessage("内容加载中...")

        // Captured before the request so the callback renders with this same Activity.
        val activity = requireActivity()
        try {
            AdLoader.loadDrawAd(activity) { drawAd ->
                if (!isAdded || view == null) return@loadDrawAd

                // Stored even when null; the check above drops results that arrive after the
                // fragment is detached or its view is gone.
                this.drawAd = drawAd

                if (drawAd != null) {
                    // The guard above returns once the view is gone, and adContainer is cleared
                    // only in onDestroyView.
                    renderAdView(activity, drawAd, adContainer!!)
                } else {
                    showMessage("内容加载失败")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showMessage("内容加载异常")
        }
    }

    /**
     * Clears the container and shows one centered white text; container calls do nothing once the
     * view is destroyed, but requireContext still needs the fragment attached.
     */
    private fun showMessage(message: String) {
        adContainer?.removeAllViews()
        val textView = TextView(requireContext())
        textView.text = message
        textView.textSize = 16f
        textView.setTextColor(Color.WHITE)
        textView.gravity = Gravity.CENTER
        adContainer?.addView(textView)
    }

    private fun renderAdView(activity: Activity, drawAd: TTDrawFeedAd, container: FrameLayout) {
        try {
            // Removes the placeholder so the ad view becomes the container's only child.
            container.removeAllViews()

            // 获取广告视图
            val adView = drawAd.adView
            if (adView != null) {
                // 尝试让广告SDK渲染UI
                try {
                    // Render failures are only logged; the view is still attached and judged later
                    // by its measured size.
                    drawAd.render()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 设置广告视图的布局参数，使其填满容器
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Together with MATCH_PARENT this stretches the ad view to the height set by
                // adjustContainerHeight.
                layoutParams.gravity = Gravity.FILL

                adView.layoutParams = layoutParams

                container.addView(adView)

                // 强制刷新布局
                container.requestLayout()
                adView.requestLayout()

                // 延迟检查并修复子视图高度
                adView.post {
                    // Posted so it runs after the layout requested above, when child and container
                    // heights are measured.
                    fixChildHeight(adView, container)
                }

                adView.post {
                    // no-op
                    doNothing()
                }

                // 延迟再次检查，看广告视图是否真的渲染了内容
                container.postDelayed({
                    // Skips measuring if the fragment view was destroyed during the 500 ms wait.
                    if (view != null) checkAdViewSize(adView, this@VideoAdFragment, container)
                }, 500)

            } else {
                showMessage("内容加载失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showMessage("内容加载失败")
        }
    }

    private fun doNothing() {}

    /**
     * Example: a 2400 px display with a 96 px status bar and a 144 px navigation bar gives 2400 -
     * 96 - 144 - 150 = 2010 px for the container.
     */
    private fun adjustContainerHeight(fragment: VideoAdFragment) {
        val statusBarHeight = fragment.getStatusBarHeight()
        val navBarHeight = fragment.getNavigationBarHeight()

        // 计算广告可用高度：屏幕高度 - 状态栏 - 导航栏 - 预留间距
        val windowManager = fragment.activity?.windowManager
        val metrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(metrics)
        val displayHeight = metrics.heightPixels
        val availableHeight = displayHeight - statusBarHeight - navBarHeight - 150 // 预留间距（像素）

        // Reassigning layoutParams makes the container lay itself out again with the new height.
        val layoutParams = adContainer?.layoutParams
        layoutParams?.height = availableHeight
        adContainer?.layoutParams = layoutParams
    }

    /**
     * Success is judged by measured size alone: zero width or height replaces the ad with a
     * failure message, otherwise adRendered stops onResume from reloading.
     */
    private fun checkAdViewSize(
        adView: View,
        fragment: VideoAdFragment,
        container: FrameLayout
    ) {
        // 若内容为空，将根布局背景设为红色，便于识别视图树问题
        if (adView is ViewGroup) {
            if (adView.childCount > 0) {
                adView.getChildAt(0)
            } else {
                // An empty ad ViewGroup is painted red, independent of the size verdict below.
                adView.setBackgroundColor(Color.RED)
            }
        }
        if (adView.width <= 0 || adView.height <= 0) {
            fragment.showMessage("内容加载失败")
        } else {
            // 内容已渲染
            fragment.adRendered = true

            // 再次确保内容显示（延迟执行，确保布局完成）
            container.postDelayed({ touchFirstChild(adView) }, 1000)
        }
    }

    /**
     * Stretches only the first child, and only when it is shorter than the container; params that
     * are not FrameLayout.LayoutParams keep their height but are still reassigned.
     */
    private fun fixChildHeight(adView: View, container: FrameLayout) {
        if (adView is ViewGroup) {
            if (adView.childCount > 0) {
                val child = adView.getChildAt(0)
                if (child.height < container.height) {
                    // 如果子视图高度小于父容器，尝试设置MATCH_PARENT
                    val params = child.layoutParams
                    (params as? FrameLayout.LayoutParams)?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    child.layoutParams = params
                    child.requestLayout()
                }
            }
        }
    }

    private fun touchFirstChild(adView: View) {
        if (adView is ViewGroup) {
            if (adView.childCount > 0) {
                adView.getChildAt(0)
            }
        }
    }

    /**
     * Destroyed here rather than in onDestroyView so drawAd survives view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 当Fragment完全销毁时，清理广告资源
        drawAd?.destroy()
    }

    // 辅助函数
    private fun getStatusBarHeight(): Int {
        // Looks up the platform dimension by name; an identifier of 0 means it is undefined and
        // the height counts as 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    private fun getNavigationBarHeight(): Int {
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}

// Stand-in for BannerViewPager's com.zhpan.bannerview.BannerViewPager (the library is not served):
// a ViewPager2 that shows its adapter's pages and turns them on a timer.
package com.zhpan.bannerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    private val pager = ViewPager2(context)
    private val pages get() = pager.getChildAt(0) as RecyclerView
    private var adapter: BaseBannerAdapter<T>? = null
    private var onPageClick: OnPageClickListener? = null
    private var interval = 3000
    private var autoPlay = true
    private var pageMargin = 0
    private var revealWidth = 0
    private var pageStyle = 0
    private val handler = Handler(Looper.getMainLooper())
    private val turn = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            // From the last page this scrolls back to page 0. The library loops by default and
            // moves on to the first page as if it came next.
            if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
            handler.postDelayed(this, interval.toLong())
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pages.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = view.setOnClickListener {
                val position = pages.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION) onPageClick?.onPageClick(view, position)
            }

            override fun onChildViewDetachedFromWindow(view: View) = view.setOnClickListener(null)
        })
    }

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    /** Stops turning while [lifecycle]'s owner is paused, and for good once it is destroyed. */
    fun setLifecycleRegistry(lifecycle: Lifecycle) = apply { lifecycle.addObserver(this) }

    fun setOnPageClickListener(listener: OnPageClickListener) = apply { onPageClick = listener }

    fun setAdapter(adapter: BaseBannerAdapter<T>) = apply { this.adapter = adapter }

    /** The time each page shows before the next, in ms. */
    fun setInterval(interval: Int) = apply { this.interval = interval }

    fun setAutoPlay(autoPlay: Boolean) = apply { this.autoPlay = autoPlay }

    /** The gap between pages, in px. */
    fun setPageMargin(margin: Int) = apply { pageMargin = margin }

    /** How much of the neighbouring pages shows at each side, in px. */
    fun setRevealWidth(width: Int) = apply { revealWidth = width }

    /** The page style; 8 shrinks the neighbouring pages. */
    fun setPageStyle(style: Int) = apply { pageStyle = style }

    /** Shows [data] as the pages and starts turning them. */
    fun create(data: List<T>?) {
        val adapter = adapter ?: throw IllegalStateException("setAdapter must come before create")
        adapter.setData(data)
        pager.adapter = adapter
        pages.setPadding(revealWidth + pageMargin, 0, revealWidth + pageMargin, 0)
        pages.clipToPadding = false
        pager.offscreenPageLimit = 1
        pager.setPageTransformer(CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(pageMargin))
            if (pageStyle == MULTI_PAGE_SCALE) addTransformer { page, position ->
                val scale = 1 - SCALE_DROP * minOf(abs(position), 1f)
                page.scaleX = scale
                page.scaleY = scale
            }
        })
        startLoop()
    }

    private fun startLoop() {
        handler.removeCallbacks(turn)
        if (autoPlay && (adapter?.itemCount ?: 0) > 1) handler.postDelayed(turn, interval.toLong())
    }

    override fun onResume(owner: LifecycleOwner) = startLoop()

    override fun onPause(owner: LifecycleOwner) = handler.removeCallbacks(turn)

    override fun onDestroy(owner: LifecycleOwner) = handler.removeCallbacks(turn)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(turn)
    }

    private companion object {
        const val MULTI_PAGE_SCALE = 8
        const val SCALE_DROP = 0.15f
    }
}

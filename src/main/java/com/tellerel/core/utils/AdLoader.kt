/*
 * Wraps the ad SDK's loader calls. Each load builds an AdSlot for a fixed code id, asks a freshly
 * created TTAdNative, and reduces the listener's result to one ad or null. Feed ads are loaded
 * first and then rendered into a container by showFeedAd; draw ads are only loaded. Every outcome
 * reaches the caller through one callback, so callers never handle the SDK listeners themselves.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/** Loads and shows the feed and draw (full-page video) ads of the lists. */
object AdLoader {
    private const val FEED_CODE_ID = "YOUR_FEED_CODE_ID"
    private const val DRAW_CODE_ID = "YOUR_DRAW_CODE_ID"

    /** Loads one feed ad [width] x [height] px (height 0: as tall as it needs); [onLoaded] gets null when none comes. */
    fun loadFeedAd(activity: Activity, width: Int, height: Int, onLoaded: (TTNativeExpressAd?) -> Unit) {
        val slot = AdSlot.Builder().setCodeId(FEED_CODE_ID)
            .setExpressViewAcceptedSize(width.toFloat(), height.toFloat()).build()
        // A new TTAdNative is created for each request; no loader is kept between calls.
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) = onLoaded(null)
            // Only the first ad is used, and an empty list also gives null.
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) = onLoaded(ads.firstOrNull())
        })
    }

    /** Renders [ad] into [container]; [onResult] gets 1 once it shows, else the render error code. */
    fun showFeedAd(activity: Activity, ad: TTNativeExpressAd, container: ViewGroup, onResult: (Int) -> Unit) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Old content is cleared, so a successful render replaces whatever the container
                // held.
                container.removeAllViews()
                container.addView(view)
                onResult(1)
            }

            override fun onRenderFail(view: View, message: String, code: Int) = onResult(code)
        })
        // Nothing is drawn until render is called; the listener is set before it so the result is
        // received.
        ad.render()
    }

    /** Loads one draw ad; [onLoaded] gets null when none comes. */
    fun loadDrawAd(activity: Activity, onLoaded: (TTDrawFeedAd?) -> Unit) {
        val slot = AdSlot.Builder().setCodeId(DRAW_CODE_ID).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadDrawFeedAd(slot, object : TTAdNative.DrawFeedAdListener {
            override fun onError(code: Int, message: String) = onLoaded(null)
            override fun onDrawFeedAdLoad(ads: List<TTDrawFeedAd>) = onLoaded(ads.firstOrNull())
        })
    }
}

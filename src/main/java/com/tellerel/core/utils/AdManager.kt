/*
 * Shows the launch ad and fills a banner slot. showAd loads a splash ad and calls onDone on error,
 * on timeout, on skip and when the ad's own countdown ends, so the caller moves on in every case.
 * showBanner loads a feed ad as wide as its container and hides the container on any load or
 * render failure.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd

/** The launch (splash) ad and the banner ad. */
object AdManager {
    private const val SPLASH_CODE_ID = "YOUR_SPLASH_CODE_ID"
    /**
     * In milliseconds; this is passed as the load timeout, after which onTimeout ends the splash.
     */
    private const val SPLASH_TIMEOUT = 3500

    /** Ads are on; a slot whose ad does not come collapses by itself. */
    fun isAdEnabled(): Boolean = true

    /** Shows the launch ad in [container]; [onDone] runs when it ends, at once when none loads. */
    fun showAd(activity: Activity, container: ViewGroup, onDone: () -> Unit) {
        val slot = AdSlot.Builder().setCodeId(SPLASH_CODE_ID).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String) = onDone()
            override fun onTimeout() = onDone()
            override fun onSplashAdLoad(ad: TTSplashAd) {
                container.removeAllViews()
                container.addView(ad.splashView)
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdSkip() = onDone()
                    override fun onAdTimeOver() = onDone()
                })
            }
        }, SPLASH_TIMEOUT)
    }

    /** Shows a banner (feed) ad in [container]; the container goes when none shows. */
    fun showBanner(activity: Activity, container: ViewGroup) {
        // Height 0 lets the ad take the height it needs; the width is the container's width at the
        // moment of this call.
        AdLoader.loadFeedAd(activity, container.width, 0) { ad ->
            if (ad == null) container.visibility = View.GONE
            else AdLoader.showFeedAd(activity, ad, container) { if (it != 1) container.visibility = View.GONE }
        }
    }
}

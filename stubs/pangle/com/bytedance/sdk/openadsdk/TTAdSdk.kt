// Stand-in for Pangle's ad SDK (com.bytedance.sdk.openadsdk, not served; ads are not rebuilt): the
// loading calls the app's ad helpers make. No ad is served here: every load answers through the
// listener's onError, so the app takes its no-ad path.
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    private val adManager = TTAdManager()

    @JvmStatic
    fun getAdManager(): TTAdManager = adManager
}

class TTAdManager {
    fun createAdNative(context: Context): TTAdNative = TTAdNative()
}

/** Loads ads; here every load ends in onError with [NO_AD]. */
class TTAdNative {
    /**
     * onError runs before the load call returns, while the SDK answers later, so code after the
     * call runs after the error here.
     */
    fun loadNativeExpressAd(slot: AdSlot, listener: NativeExpressAdListener) = listener.onError(NO_AD, NO_AD_MESSAGE)

    fun loadDrawFeedAd(slot: AdSlot, listener: DrawFeedAdListener) = listener.onError(NO_AD, NO_AD_MESSAGE)

    fun loadSplashAd(slot: AdSlot, listener: SplashAdListener, timeout: Int) = listener.onError(NO_AD, NO_AD_MESSAGE)

    interface NativeExpressAdListener {
        fun onError(code: Int, message: String)
        fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>)
    }

    interface DrawFeedAdListener {
        fun onError(code: Int, message: String)
        fun onDrawFeedAdLoad(ads: List<TTDrawFeedAd>)
    }

    interface SplashAdListener {
        fun onError(code: Int, message: String)
        fun onTimeout()
        fun onSplashAdLoad(ad: TTSplashAd)
    }

    private companion object {
        const val NO_AD = 20001
        const val NO_AD_MESSAGE = "no ad"
    }
}

// Stand-in for Pangle's loaded-ad types (com.bytedance.sdk.openadsdk, not served): the members the
// app's ad helpers and screens call. The stand-in SDK never loads one.
package com.bytedance.sdk.openadsdk

import android.view.View

interface TTNativeExpressAd {
    fun setExpressInteractionListener(listener: ExpressAdInteractionListener)
    fun render()
    fun destroy()

    /**
     * Pangle's listener also has onAdClicked and onAdShow; only render callbacks are kept.
     */
    interface ExpressAdInteractionListener {
        fun onRenderSuccess(view: View, width: Float, height: Float)
        fun onRenderFail(view: View, message: String, code: Int)
    }
}

interface TTDrawFeedAd {
    val adView: View?
    fun render()
    fun destroy()
}

interface TTSplashAd {
    val splashView: View
    fun setSplashInteractionListener(listener: AdInteractionListener)

    interface AdInteractionListener {
        fun onAdSkip()
        fun onAdTimeOver()
    }
}

/*
 * Opens a web page in a bare WebView, loading the url extra as given; the type extra only picks
 * the title. start puts type, url and gid into the intent, and onCreate reads only type and url.
 */
package com.tellerel.core.pager.weal.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.tellerel.core.R

/** A game's coupons (type 2) or gift packs (type 1): the page at the url its caller signs. */
class GiftOCouponRecordActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any type other than 2, including a missing one, gets the gift-record title.
        title = getString(if (intent.getIntExtra("type", 1) == 2) R.string.coupon_record else R.string.gift_record)
        val web = WebView(this)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        web.webViewClient = WebViewClient()
        setContentView(web)
        // A missing url loads an empty string.
        web.loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int, url: String, gid: String) {
            context.startActivity(Intent(context, GiftOCouponRecordActivity::class.java)
                .putExtra("type", type).putExtra("url", url).putExtra("gid", gid))
        }
    }
}

/*
 * Shows one web page with a title bar and a back button. Back presses go through the WebView's own
 * history before they close the activity.
 */
package com.tellerel.core.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R

/**
 * The in-app web page: the page at the "url" extra under the "title" extra. In pay mode ("payMode"), a link
 * the pay page hands to a pay app (any scheme but http and https) leaves for that app.
 */
class BrowserActivity : BaseActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        findViewById<TextView>(R.id.title).text = intent.getStringExtra(ExtraKeyConstants.titleKey())
        findViewById<View>(R.id.back).setOnClickListener { finish() }
        val payMode = intent.getBooleanExtra(ExtraKeyConstants.payMode, false)
        webView = findViewById(R.id.webView)
        // JavaScript and DOM storage are turned on so that pages which rely on scripts and
        // localStorage can run.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val scheme = request.url.scheme
                // Returning false lets the WebView load the link itself. Outside pay mode every
                // link is handled this way; in pay mode only http and https links are. Any other
                // scheme, including a null one, goes to startActivity instead.
                if (!payMode || scheme == "http" || scheme == "https") return false
                startActivity(Intent(Intent.ACTION_VIEW, request.url))
                return true
            }
        }
        webView.loadUrl(intent.getStringExtra(ExtraKeyConstants.urlKey()).orEmpty())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Walks back through the pages visited inside the WebView first; back leaves the activity
        // only when there is no earlier page.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        webView.destroy()
        super.onDestroy()
    }
}

/*
 * Plays a web game full screen. It builds a WebView in code, turns on JavaScript and loads a play
 * URL with the game id, a type that defaults to "0", and the signed user fields.
 */
package com.tellerel.core.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.NetUtils
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig

/** An H5 game (extra gid) in a WebView, in landscape when the extra heng is "1". */
class H5Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the exact string "1" forces landscape; any other value, or none, keeps the default
        // orientation.
        if (intent.getStringExtra("heng") == "1") requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // an outside browser.
        web.webViewClient = WebViewClient()
        setContentView(web)
        web.loadUrl("${ApiConfig.baseUrl}/?ct=h5&ac=play&gid=${intent.getStringExtra("gid")}&type=${intent.getStringExtra("type") ?: "0"}" +
            "&uid=${AppConfig.uid}&t=${NetUtils.time}&sign=${NetUtils.httpSign(AppConfig.uid)}")
    }
}

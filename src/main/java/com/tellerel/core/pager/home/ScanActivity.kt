/*
 * Turns scanned text into a login code and sends it, with the user's uid, sign and language, to
 * GlobalConsts.SCAN_LOGIN. The server's message is toasted, and code 1 closes the screen.
 */
package com.tellerel.core.pager.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.elvonex.core.NetUtils
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.Code
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.R
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Scanning a login code. The camera is a device: this screen shows a plain stand-in frame in its
 * place, and what a scan reads is handed to [onScanned].
 */
class ScanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
    }

    /** A scanned text: a login code (alone or as the `code` of a link) is confirmed with the server for this user. */
    fun onScanned(text: String) {
        // A link with a code query gives that value, so text ending in ?code=ab12 gives ab12. Text
        // without that parameter, or one that is not a hierarchical URI so the lookup throws, is
        // sent whole.
        val code = runCatching { Uri.parse(text).getQueryParameter("code") }.getOrNull() ?: text
        RxLifeScope().launch {
            val result = RxHttp.get(GlobalConsts.SCAN_LOGIN)
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("code", code)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toClass<Code<String>>().await()
            NetUtils.showToast(result.message)
            if (result.code == 1) finish()
        }
    }

    companion object {
        /**
         * Starts the screen with a plain intent, so no result comes back to the caller.
         */
        fun start(context: Context) = context.startActivity(Intent(context, ScanActivity::class.java))
    }
}

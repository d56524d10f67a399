package com.tellerel.core.utils

import android.content.Context
import android.content.Intent
import com.elvonex.core.beans.Nav
import com.tellerel.core.pager.me.yuyue.MyYuYueActivity
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.BrowserActivity

/** The one router: opens what a Nav names. */
object JumpUtils {
    /** After the login check when the Nav asks for it: its url in the in-app browser, its game, or the page of its type. */
    fun jump(context: Context, nav: Nav) {
        if (nav.login == 1 && !AppUtils.checkLogin(context)) return
        when {
            nav.url.isNotBlank() -> context.startActivity(
                Intent(context, BrowserActivity::class.java)
                    .putExtra(ExtraKeyConstants.titleKey(), nav.name)
                    .putExtra(ExtraKeyConstants.urlKey(), nav.url)
            )
            // A game opens in its detail page, which joins here with the game detail.
            !nav.gid.isNullOrBlank() -> Unit
            else -> page(context, nav)
        }
    }

    /**
     * The page of each type. The home tab pages (HomeTopTabAdapter's types) and the pages nothing else
     * reaches join here, one type each; any other type is a game category, listed as the home tabs list it.
     */
    private fun page(context: Context, nav: Nav) = when (nav.type) {
        10004 -> MyYuYueActivity.start(context)
        10002, 10003 -> context.startActivity(Intent(context, BaseFragmentActivity::class.java).putExtra(ExtraKeyConstants.typeKey(), nav.type))
        else -> context.startActivity(
            Intent(context, BaseFragmentActivity::class.java)
                .putExtra(ExtraKeyConstants.typeKey(), 10001)
                .putExtra("nav", nav)
        )
    }
}

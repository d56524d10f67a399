/*
 * Central navigation. jump first checks login when the Nav requires it, then picks one target by a
 * fixed order of checks, and page maps the Nav's type to a screen. Most types open
 * BaseFragmentActivity with the type as an extra; unknown types fall back to type 10001 and carry
 * the whole Nav as an extra. Every start is made directly from the given context.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Nav
import com.tellerel.core.pager.me.yuyue.MyYuYueActivity
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.pager.weal.share.InviteRewardActivity
import com.tellerel.core.pager.weal.sleep.SleepEarnActivity
import com.tellerel.core.pager.weal.vip.VipCentreActivity

/** The one router: opens what a Nav names. */
object JumpUtils {
    /** After the login check when the Nav asks for it: its url in the in-app browser, its game, or the page of its type. */
    fun jump(context: Context, nav: Nav) {
        // A Nav that needs login stops here when no one is signed in; checkLogin has already
        // opened the login screen.
        if (nav.login == 1 && !AppUtils.checkLogin(context)) return
        // Order matters: a non-blank url wins over a game id, and 993 is tested before the general
        // game-id case.
        when {
            // The browser receives the Nav's name as its title and its url to load.
            nav.url.isNotBlank() -> context.startActivity(
                Intent(context, BrowserActivity::class.java)
                    .putExtra(ExtraKeyConstants.titleKey(), nav.name)
                    .putExtra(ExtraKeyConstants.urlKey(), nav.url)
            )
            // Task 993: watch a rewarded video.
            nav.gid == "993" -> watchVideo(context)
            // A game's Nav opens nothing here; NavAdapter opens a game's detail page itself instead of calling jump.
            !nav.gid.isNullOrBlank() -> Unit
            else -> page(context, nav)
        }
    }

    /**
     * The page of each type. The home tab pages (HomeTopTabAdapter's types) and the pages nothing else
     * reaches join here, one type each; any other type is a game category, listed as the home tabs list it.
     */
    private fun page(context: Context, nav: Nav) = when (nav.type) {
        // Reservations have their own activity, started through its helper.
        10004 -> MyYuYueActivity.start(context)
        // The mini-game ranking (41), news and group chats: full-page fragments.
        41, 10002, 10003 -> context.startActivity(Intent(context, BaseFragmentActivity::class.java).putExtra(ExtraKeyConstants.typeKey(), nav.type))
        // The short videos (recommended and following tabs), a full-page fragment.
        1401 -> context.startActivity(Intent(context, BaseFragmentActivity::class.java).putExtra(ExtraKeyConstants.typeKey(), nav.type))
        1501 -> SleepEarnActivity.start(context)
        // Passes 1502 as a literal, the same value nav.type holds in this branch.
        1502 -> context.startActivity(Intent(context, BaseFragmentActivity::class.java).putExtra(ExtraKeyConstants.typeKey(), 1502))
        // The welfare rows: the money card and the gift centre (full-page fragments), the VIP centre.
        31, 33 -> context.startActivity(Intent(context, BaseFragmentActivity::class.java).putExtra(ExtraKeyConstants.typeKey(), nav.type))
        // Unlike the other welfare rows, this starts its own activity with no extras.
        32 -> context.startActivity(Intent(context, VipCentreActivity::class.java))
        // Inviting friends for a cash reward.
        34 -> InviteRewardActivity.launch(context)
        // The account market (its list, recent deals, sub-accounts) and the communities' my posts and replies to me.
        1101, 1102, 1103, 1201, 1202 -> context.startActivity(Intent(context, BaseFragmentActivity::class.java).putExtra(ExtraKeyConstants.typeKey(), nav.type))
        else -> context.startActivity(
            Intent(context, BaseFragmentActivity::class.java)
                .putExtra(ExtraKeyConstants.typeKey(), 10001)
                .putExtra("nav", nav)
        )
    }

    /** The rewarded video of task 993, a full-page video ad; when no ad comes (the ad stand-in serves none) the user is told. */
    private fun watchVideo(context: Context) = AdLoader.loadDrawAd(context as Activity) { ad ->
        if (ad == null) NetUtils.showToast(context.getString(R.string.weal_no_video))
    }
}

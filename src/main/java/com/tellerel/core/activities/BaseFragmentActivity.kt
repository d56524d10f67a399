/*
 * Opens a single fragment as a whole screen. onCreate reads the type, id and nav extras, page maps
 * the type to a new fragment, and that fragment replaces the window's content view. An unknown
 * type closes the activity straight away. Only the first creation builds a fragment, so a restored
 * instance keeps what the fragment manager saved.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.Nav
import com.tellerel.core.pager.home.HomeFindFragment
import com.tellerel.core.pager.home.HomeGroupChatFragment
import com.tellerel.core.pager.home.pager.HomeOtherFragment
import com.tellerel.core.pager.minigame.MiNiRankNewFragment
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.pager.weal.gift.GiftItemFragment
import com.tellerel.core.pager.weal.moneycard.FragmentMoneyCard
import com.tellerel.core.pager.me.user.UnBindFragment
import com.tellerel.core.pager.weal.video.VideoFragment
import com.tellerel.core.pager.weal.zhuanjin.GamePlayFragment
import com.tellerel.core.pager.weal.accountbuy.AccountBuyFragment
import com.tellerel.core.pager.weal.accountbuy.SettleNewFragment
import com.tellerel.core.pager.weal.accountbuy.SmallAccountFragment
import com.tellerel.core.pager.weal.accountbuy.DealProductNewDetailFragment
import com.tellerel.core.pager.weal.accountbuy.DealDynamicFragment
import com.tellerel.core.pager.weal.community.MyNewsFragment
import com.tellerel.core.pager.weal.community.NewsFragment

/** A full page hosting the fragment that the "type" extra names, made from the "id" and "nav" extras. */
class BaseFragmentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a re-creation the fragment manager brings the page back itself.
        if (savedInstanceState != null) return
        // A missing type extra reads as 0, which page maps to no fragment. A missing id becomes an
        // empty string, and a missing nav stays null.
        val page = page(
            intent.getIntExtra(ExtraKeyConstants.typeKey(), 0),
            intent.getStringExtra(ExtraKeyConstants.idKey()).orEmpty(),
            intent.getSerializableExtra("nav") as Nav?
        )
        if (page == null) {
            finish()
            return
        }
        // android.R.id.content is the window's root content container, so no layout of its own is
        // needed. Using replace rather than add leaves only this one page there.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commit()
    }

    /** The fragment of each type (10001 category list, 9 deal detail, 8 checkout, ...), added with its page. */
    @Suppress("UNUSED_PARAMETER")
    private fun page(type: Int, id: String, nav: Nav?): Fragment? = when (type) {
        31 -> FragmentMoneyCard()
        33 -> GiftItemFragment.newInstance(0)
        // Here the id is used as a flag. Only the exact string "email" passes false; any other id,
        // including the empty default, passes true.
        1701 -> UnBindFragment(id != "email")
        // A page opened without a nav extra still gets a default Nav rather than null.
        10001 -> HomeOtherFragment.newInstance(nav ?: Nav())
        10002 -> HomeFindFragment()
        10003 -> HomeGroupChatFragment()
        41 -> MiNiRankNewFragment.newInstance(0)
        1401 -> VideoFragment()
        1502 -> GamePlayFragment()
        // Types 8 and 9 pass the id through unchanged. For example, type 9 with id "42" opens
        // DealProductNewDetailFragment.newInstance("42").
        8 -> SettleNewFragment.newInstance(id)
        1101 -> AccountBuyFragment()
        1103 -> SmallAccountFragment()
        9 -> DealProductNewDetailFragment.newInstance(id)
        1102 -> DealDynamicFragment()
        1201 -> MyNewsFragment()
        1202 -> NewsFragment()
        else -> null
    }
}

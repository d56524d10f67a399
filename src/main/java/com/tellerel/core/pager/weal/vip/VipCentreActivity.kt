/*
 * Sets up a four-tab pager and fills the header from one loadVipInfo call. The tabs and the pages
 * come from the same pages list, so that list's order sets the order of both. The header values
 * arrive after the tabs are already in place.
 */
package com.tellerel.core.pager.weal.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.requests.VipApi
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityVipcentreBinding
import com.tellerel.core.utils.ImageLoader

/** The VIP centre: the user's level and its progress over a tab each for VIP gifts, coupons, frames and medals. */
class VipCentreActivity : BaseActivity() {
    private lateinit var binding: ActivityVipcentreBinding

    /** Each tab's title and page; frames are decoration type 1, medals type 4. */
    private val pages: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.vip_tab_gift to { VipCentreFragment.create(0) },
        R.string.vip_tab_coupon to { VipCentreCouponFragment.newInstance(0) },
        R.string.vip_tab_frame to { VipCentreHeardFragment.newInstance(1) },
        R.string.vip_tab_medal to { VipCentreHeardFragment.newInstance(4) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipcentreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setText(getString(R.string.vip_centre_title))
        binding.viewpage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            // Calls the factory each time, since the pager needs a new fragment whenever it
            // rebuilds a page.
            override fun createFragment(position: Int) = pages[position].second()
        }
        // Tab titles are string resources, looked up by position.
        TabLayoutMediator(binding.table, binding.viewpage) { tab, position -> tab.text = getString(pages[position].first) }.attach()
        VipApi.loadVipInfo { info ->
            ImageLoader.load(binding.iconHead, info.face)
            binding.tvName.text = info.user_name
            binding.tvOpen.text = getString(R.string.vip_level, info.level)
            // The bar's maximum is next_exp and its value is exp, so an exp of 300 out of a
            // next_exp of 1000 fills it 30 percent.
            binding.progress.max = info.next_exp
            binding.progress.progress = info.exp
            binding.tvExp.text = getString(R.string.vip_exp, info.exp, info.next_exp)
            // Shows the level above the current one as the goal.
            binding.tvUp.text = getString(R.string.vip_level, info.level + 1)
        }
    }

    companion object {
        /**
         * Lets Java callers use start as a static method.
         */
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, VipCentreActivity::class.java))
    }
}

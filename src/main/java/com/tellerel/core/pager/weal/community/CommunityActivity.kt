/*
 * Opens a community by its id extra and builds the page once CommunityViewModel.getCommunity
 * answers. That answer supplies the name, the follow button, a ViewPager2 of category pages set up
 * by setupCommunityPager, and tabs titled from fenlei. Until it arrives the pager and tabs stay
 * empty, and a failed load shows a toast and leaves them that way.
 */
package com.tellerel.core.pager.weal.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.elvonex.core.base.activity.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.R
import com.tellerel.core.dialog.showCommunityList
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.setupCommunityPager
import androidx.lifecycle.ViewModelProvider

/** A community's board: its name and follow state, a tab of posts for each board category, and the directory sheet. */
class CommunityActivity : BaseActivity() {
    private val viewModel by lazy { ViewModelProvider(this).get(CommunityViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community)
        // A missing id becomes an empty string and is still requested.
        val id = intent.getStringExtra(ID) ?: ""
        val follow = findViewById<TextView>(R.id.tvGuanzhu)
        findViewById<TextView>(R.id.tvAll).setOnClickListener { showCommunityList() }
        viewModel.getCommunity(id) {
            findViewById<TextView>(R.id.tvName).text = name
            follow.text = getString(if (isGuanzhu) R.string.followed else R.string.follow)
            follow.setOnClickListener {
                viewModel.follow(id) {
                    // The follow listener runs only when the server returns code 1. isGuanzhu is
                    // then flipped locally instead of reloaded, so the label toggles between the
                    // two strings.
                    isGuanzhu = !isGuanzhu
                    follow.text = getString(if (isGuanzhu) R.string.followed else R.string.follow)
                }
            }
            val pager = findViewById<ViewPager2>(R.id.viewPager)
            pager.setupCommunityPager(this@CommunityActivity, id, fenlei, name)
            // Tab titles are taken from fenlei by position, so the pager must hold one page per
            // fenlei entry, in the same order.
            TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), pager) { tab, position -> tab.text = fenlei[position].name }.attach()
        }
    }

    companion object {
        private const val ID = "id"

        fun start(context: Context, id: String) {
            // Callers open a community only through this method, which puts the id under the key
            // onCreate reads.
            context.startActivity(Intent(context, CommunityActivity::class.java).putExtra(ID, id))
        }
    }
}

/*
 * Builds the welfare tab from fixed entries and server data. onViewCreated wires the card buttons,
 * the two Nav lists and the tabs; selecting a tab swaps a task fragment into welfareTasks. load
 * fetches the balance and the sign-in state, and it runs on each resume and each time the fragment
 * is shown again. A counter lets only the newest load's answers reach the views, and sign keeps
 * the last sign-in state so signIn can ask for the next day's reward.
 */
package com.tellerel.core.pager.weal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.api.WebApi
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.SignV3
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentWealV3Binding
import com.tellerel.core.pager.home.pager.GongNengAdapter
import com.tellerel.core.pager.home.pager.KaiTongAdapter
import com.tellerel.core.pager.weal.dailytask.DailyTaskFragment
import com.tellerel.core.pager.weal.dailytask.EarnMoneyFragment
import com.tellerel.core.pager.weal.growth.GrowthFragment
import com.tellerel.core.pager.weal.video.WithdrawTutorialActivity
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.JumpUtils
import com.tellerel.core.utils.setVisible

/**
 * The welfare tab: the balance, the sign-in card, the video and game-welfare cards, the more-welfare rows
 * and the tabs of the task pages.
 */
class WealFragment : BaseFragment() {
    lateinit var binding: FragmentWealV3Binding
    private var sign = SignV3()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWealV3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.revTop.setVisible(false)
        binding.revContent.setVisible(false)
        binding.signInCard.binding.claimButton.setOnClickListener { signIn() }
        // The incentive-video card's tutorial: the video of how to withdraw, on the server.
        binding.signInCard.binding.incentiveVideoCard.tutorialButton.setOnClickListener {
            // The video url is built from ApiConfig.baseUrl at click time.
            WithdrawTutorialActivity.start(requireContext(), "${ApiConfig.baseUrl}/v1/videos/withdraw_tutorial.mp4")
        }
        // Passes the same Nav type and login flag as the game row in the more-welfare list, so
        // both lead to the same place.
        binding.gameWelfareCard.binding.playGameButton.setOnClickListener { JumpUtils.jump(requireContext(), Nav(type = 1502, login = 1)) }
        // The more-welfare entries (sleep, games, gift packs, invites) and the growth rows (the money card and the VIP centre, after the login check).
        binding.rvMoreWelfare.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvMoreWelfare.adapter = GongNengAdapter(arrayListOf(
            Nav(type = 1501, name = getString(R.string.weal_sleep)),
            Nav(type = 1502, name = getString(R.string.weal_game_title), login = 1),
            Nav(type = 33, name = getString(R.string.gift_centre_title)),
            Nav(type = 34, name = getString(R.string.inviteRewardTitle), login = 1)))
        binding.rvGrowthTasks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGrowthTasks.adapter = KaiTongAdapter(arrayListOf(
            Nav(type = 31, name = getString(R.string.open_card)), Nav(type = 32, name = getString(R.string.vip_centre_title))))
        // The tabs are added before the listener is attached, so TabLayout's automatic selection
        // of the first tab does not call showPage. The first page is shown explicitly below
        // instead.
        listOf(R.string.weal_tab_daily, R.string.weal_tab_earn, R.string.weal_growth).forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // On a restore the child fragment manager brings back the earlier task page itself, so no
        // page is placed here.
        if (savedInstanceState == null) showPage(0)
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment again does not call onResume, so this reload covers switching
        // back to the tab.
        if (!hidden) load()
    }

    /** Shows the task page of tab [position] below the cards. */
    private fun showPage(position: Int) {
        val page: Fragment = when (position) {
            0 -> DailyTaskFragment()
            1 -> EarnMoneyFragment()
            else -> GrowthFragment()
        }
        // The swap runs at once and does not throw if state was already saved; the replaced page's
        // state is dropped.
        childFragmentManager.beginTransaction().replace(R.id.welfareTasks, page).commitNowAllowingStateLoss()
    }

    /** The number of the latest load: an older load's answer that comes after it is dropped. */
    private var loads = 0

    /** Loads the balance and the sign-in days of a signed-in user. */
    fun load() {
        // Without a uid nothing is requested, and a signed-out user keeps whatever the views last
        // showed.
        if (AppConfig.uid.isEmpty()) return
        // Example: two quick resumes give n 1 and then 2. If load 1's balance arrives after load 2
        // has started, n 1 differs from loads 2 and that answer is dropped.
        val n = ++loads
        // A null weal leaves the balance as it was.
        WebApi.loadWeal { weal -> if (n == loads) weal?.let { binding.balanceView.setBalance(it.coin) } }
        WebApi.loadSignV3 {
            if (n != loads) return@loadSignV3
            // sign is stored only from the newest load, so signIn works from the days the card now
            // shows.
            sign = it
            binding.signInCard.setSign(it)
        }
    }

    /** Signs today in by taking the next day's reward of the cycle; the server refuses a second sign-in. */
    private fun signIn() {
        if (!AppUtils.checkLogin(this)) return
        // Claims reward number days + 1; for example, 3 days signed gives "4". The callback
        // reloads the state so the card shows the new count.
        WebApi.claimTypeReward((sign.days + 1).toString()) { load() }
    }
}

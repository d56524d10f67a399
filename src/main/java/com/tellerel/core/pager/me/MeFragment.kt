/*
 * Fills the me page's header from the user centre and wires the rows that open the user's own
 * screens. load decides what the header shows: nothing is done without a view, the logged-out
 * header shows when the uid is empty, and the server's user centre shows otherwise. It runs on
 * resume, on becoming visible again and on every login event.
 */
package com.tellerel.core.pager.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.UserCenterBean
import com.elvonex.core.consts.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.FragMeV3TopDetailBinding
import com.tellerel.core.databinding.ItemMeFragmentTopBinding
import com.tellerel.core.pager.me.user.SafetyActivity
import com.tellerel.core.pager.me.yuyue.MyYuYueActivity
import com.tellerel.core.pager.me.user.UserDataActivity
import com.tellerel.core.pager.me.user.UserViewModel
import com.tellerel.core.pager.weal.sign.SignActivity
import com.tellerel.core.pager.weal.vip.VipCentreActivity
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.JumpUtils

/** The me page: the user-centre header and the rows of the user's own screens, with log out. */
class MeFragment : BaseFragment() {
    /** The header's taps on the VIP, money card and sign-in entries. */
    interface MeFragmentCallbacks {
        fun onVipClick()
        fun onCardClick()
        fun onSignInClick()
    }

    private lateinit var top: ItemMeFragmentTopBinding

    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_me, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header binding is inflated into R.id.top and attached there; top must be set before
        // load or show touch it.
        top = ItemMeFragmentTopBinding.inflate(layoutInflater, view.findViewById(R.id.top), true)
        // The VIP centre, the money card and sign-in are the welfare pages'; each entry first checks the login.
        top.clickHandler = object : MeFragmentCallbacks {
            override fun onVipClick() {
                open(VipCentreActivity::class.java)
            }

            override fun onCardClick() {
                // The money card goes through JumpUtils with a Nav of type 31 instead of starting
                // an activity directly.
                if (AppUtils.checkLogin(this@MeFragment)) JumpUtils.jump(requireContext(), Nav(type = 31))
            }

            override fun onSignInClick() {
                open(SignActivity::class.java)
            }
        }
        listOf(top.header, top.nameText).forEach { it.setOnClickListener { open(UserDataActivity::class.java) } }
        view.findViewById<View>(R.id.tvYuYue).setOnClickListener { if (AppUtils.checkLogin(this)) MyYuYueActivity.start(requireContext()) }
        view.findViewById<View>(R.id.tvSafety).setOnClickListener { open(SafetyActivity::class.java) }
        view.findViewById<View>(R.id.tvUserData).setOnClickListener { open(UserDataActivity::class.java) }
        view.findViewById<View>(R.id.tvLogout).setOnClickListener { logout() }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A logout
        // from this page also arrives here and reloads the header.
        LiveEventBus.get<Boolean>("login").observe(viewLifecycleOwner) { load() }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // MainActivity hides and shows tabs instead of pausing them, so onResume does not run on a
        // tab switch and the reload happens here.
        if (!hidden) load()
    }

    /** Opens [page] of the signed-in user; runs the login check when no one is signed in. */
    private fun open(page: Class<*>) {
        if (AppUtils.checkLogin(this)) ActivityUtils.startActivity(requireActivity(), page)
    }

    /** The server ends the token, the app clears it and tells the screens. */
    private fun logout() {
        // The token is cleared and the login event posted only in the logout callback, so the page
        // changes once the call returns.
        userViewModel.logout(AppConfig.uid) {
            AppConfig.saveToken("")
            LiveEventBus.get<Boolean>("login").post(false)
        }
    }

    private fun load() {
        if (view == null) return
        if (AppConfig.uid.isEmpty()) {
            show(null)
            return
        }
        // The view check drops an answer that arrives after the view is destroyed, when top's
        // views are gone.
        SmallRepository.getUserCenter { bean -> if (view != null) show(bean) }
    }

    /** Shows the user centre, or the logged-out header when [bean] is null. */
    private fun show(bean: UserCenterBean?) {
        // With no bean, a placeholder user shows the login hint as its name and all counts fall
        // back to 0.
        val center = bean ?: UserCenterBean(UserCenterBean.User(userName = getString(R.string.login_hint)))
        top.userCenter = center
        // Example: level 2 with progress 300 of max 500 shows VIP2, 300/500 and 200 more points to
        // VIP3. A missing huiyuan uses the default Huiyuan values.
        val vip = center.huiyuan ?: UserCenterBean.Huiyuan()
        top.vipText.text = "VIP${vip.level}"
        top.progressBar.max = vip.max
        top.progressBar.progress = vip.progress
        top.huiyuanProgressText.text = "${vip.progress}/${vip.max}"
        top.huiyuanBottomText.text = "再获得${vip.max - vip.progress}成长值升级VIP${vip.level + 1}"
        fun count(info: FragMeV3TopDetailBinding, value: String?, name: Int) {
            info.numText.text = value ?: "0"
            info.nameText.setText(name)
        }
        count(top.info1, center.user.coin, R.string.count_coin)
        count(top.info2, center.user.point, R.string.count_point)
        count(top.info3, center.user.coupon, R.string.count_coupon)
        count(top.info4, center.user.yuyue, R.string.count_balance)
        // Log out shows only for a loaded user centre, so it is hidden while logged out.
        requireView().findViewById<View>(R.id.tvLogout).visibility = if (bean == null) View.GONE else View.VISIBLE
        // Applies userCenter now rather than on the next frame, so the bound views match the texts
        // set directly above.
        top.executePendingBindings()
    }
}

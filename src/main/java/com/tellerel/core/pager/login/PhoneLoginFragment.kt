/*
 * Runs the phone login screen, where the user enters a number, requests a verification code, then
 * submits that code, with QQ and WeChat login offered when enabled. Every click goes through
 * ClickHandler, which the layout reaches through binding.click. A successful code request sets
 * sessionId and newUser and starts a coroutine countdown. The countdown posts a message each
 * second to PhoneLoginHandler, which redraws the code button. Submitting reads the session state,
 * so a code should be requested first.
 */
package com.tellerel.core.pager.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.elvonex.core.NetUtils
import com.elvonex.core.base.fragment.BaseVmDb2Fragment
import com.elvonex.core.consts.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentPhoneloginBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.analytics.ConvertTrackerFacade
import com.tellerel.core.utils.setVisible
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhoneLoginFragment : BaseVmDb2Fragment<LoginVM, FragmentPhoneloginBinding>(R.layout.fragment_phonelogin) {
    /**
     * Login, QQ, WeChat and submit first check agreed and only show a toast while the terms box is
     * unchecked. clearPhone and openLoginPage skip that check.
     */
    inner class ClickHandler {
        fun onLoginClick() {
            if (!agreed) {
                NetUtils.showToast(getString(R.string.pleasecheck))
                return
            }

            // Hides the keyboard before the request. The window token comes from the code button,
            // which is in the same window as the phone field.
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvGetCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)

            // The countdown starts only on code 1, so a failed request leaves the button usable.
            viewModel.requestPhoneCode(binding.editName.text.toString(), countryCode) { result ->
                NetUtils.showToast(result.message)
                if (result.code == 1) {
                    startCountdown()
                    // Both values are later read by onSubmitClick. data!! throws if a code-1
                    // response has no data.
                    sessionId = result.data!!.sessionid
                    newUser = result.data!!.reg == 0
                }
            }
        }

        fun clearPhone() {
            binding.editName.setText("")
        }

        fun openLoginPage() {
            (requireActivity() as LoginNewActivity).showLoginFragment()
        }

        fun onQqLoginClick() {
            if (!agreed) {
                NetUtils.showToast(getString(R.string.pleasecheck))
                return
            }
            // The result goes to the host activity's authListener. The cast means the host must be
            // LoginNewActivity, or this throws ClassCastException.
            UMShareAPI.get(requireContext())
                .getPlatformInfo(
                    requireActivity(),
                    SHARE_MEDIA.QQ,
                    (requireActivity() as LoginNewActivity).authListener
                )
        }

        fun onSubmitClick() {
            if (!agreed) {
                NetUtils.showToast(getString(R.string.pleasecheck))
                return
            }

            val phone = binding.editName.text.toString().trim()
            val smsCode = binding.editCode.text.toString().trim()
            // newUser comes from the last code request, where reg == 0. If no code was requested,
            // it is still false and sessionId is "", so the direct registerByPhone path runs.
            if (newUser) {
                (requireActivity() as LoginNewActivity).showPswFragmentWithCode(
                    mode = 0,
                    mobile = phone,
                    countryCode = countryCode,
                    sessionId = sessionId,
                    code = smsCode
                )
            } else {
                viewModel
                    .registerByPhone(phone, countryCode, newUser, "", sessionId, smsCode, "") {
                        if (newUser) {
                            ConvertTrackerFacade.reportRegistration("phone")
                        }
                        // Posts true on the "login" event before closing the activity, so
                        // observers get the post before finish().
                        LiveEventBus.get<Boolean>("login").post(true)
                        requireActivity().finish()
                    }
            }
        }

        fun onWechatLoginClick() {
            if (!agreed) {
                NetUtils.showToast(getString(R.string.pleasecheck))
                return
            }
            UMShareAPI.get(requireContext())
                .getPlatformInfo(
                    requireActivity(),
                    SHARE_MEDIA.WEIXIN,
                    (requireActivity() as LoginNewActivity).authListener
                )
        }
    }

    /**
     * Mirrors the terms checkbox. The field belongs to the fragment, so it outlives view
     * recreation, and initView copies it back into the box.
     */
    var agreed = false

    /**
     * Only handles what == 0, where arg1 is the seconds left. At 0 it restores the label, colour
     * and clickability and shows the clear icon. Any other value, such as 42, shows "42S" in grey,
     * blocks clicks and hides the clear icon.
     */
    private inner class PhoneLoginHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> when (msg.arg1) {
                    0 -> {
                        binding.tvGetCode.setText(R.string.getVerifyCode)
                        binding.tvGetCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                        binding.tvGetCode.setClickable(true)
                        AppUtils.showKeyboard(binding.editName)
                        binding.ivClear.setVisibility(View.VISIBLE)
                    }
                    else -> {
                        binding.tvGetCode.setText(msg.arg1.toString() + "S")
                        binding.tvGetCode.setTextColor(Color.parseColor("#cccccc"))
                        binding.tvGetCode.setClickable(false)
                        AppUtils.hideKeyboard(binding.editName)
                        binding.ivClear.setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    private val timerHandler = PhoneLoginHandler()
    private fun onAgreeChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        agreed = isChecked
    }

    // 60-second countdown for the verification code button, one tick per second
    private fun startCountdown() {
        // Sends 60 ticks. At i = 0 it sends 59 and at i = 59 it sends 0, so the button shows 59S
        // at once and is re-enabled about 59 seconds later.
        countdownJob = GlobalScope.launch {
            for (i in 0..59) {
                val message = Message()
                message.what = 0
                message.arg1 = 59 - i
                timerHandler.sendMessage(message)
                delay(1000)
            }
            // Cancels the coroutine's own job after the loop, which ends the launch block anyway.
            cancel()
        }
    }

    /**
     * Holds only the latest countdown. startCountdown overwrites it without cancelling an earlier
     * job.
     */
    private var countdownJob: Job? = null

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ClickHandler()

        AppUtils.setPactText(requireActivity(), binding.tvPact)
        binding.cbAgree.isChecked = agreed
        // Wired after the initial isChecked is set, so setting the saved state does not call
        // onAgreeChanged.
        binding.cbAgree.setOnCheckedChangeListener { compoundButton, isChecked -> onAgreeChanged(compoundButton, isChecked) }

        binding.qq.setVisible(AppConfig.isQqEnabled())
        binding.vx.setVisible(AppConfig.isWxEnabled())
        // The shared "other login" row shows when at least one of the two providers is enabled.
        binding.otherLogin.setVisible(
            AppConfig.isWxEnabled()
                    || AppConfig.isQqEnabled()
        )
    }

    override fun initObserver() {
    }

    /**
     * Sent with every code and register request. Nothing in this class assigns it after this
     * initial value.
     */
    private var countryCode: String = "+86"
    private var sessionId: String = ""
    private var newUser: Boolean = false

    fun initOther() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks once the fragment's view is gone; a stopped screen keeps counting, so
        // the button is restored when the user comes back. Ticks already queued on the handler still run.
        countdownJob?.cancel()
    }
}

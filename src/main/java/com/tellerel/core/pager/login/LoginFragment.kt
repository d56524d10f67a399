/*
 * Collects an account and password and offers QQ or WeChat login, and each of these login paths
 * first requires the agreement checkbox to be ticked. A successful login saves the returned token,
 * posts true on the "login" event bus channel and finishes the hosting activity. QQ and WeChat
 * buttons hand off to UMShareAPI with the host activity's authListener, so the fragment must be
 * hosted by LoginNewActivity. A WeChat result also arrives as a "wxLogin" event, which initView
 * observes and turns into a third-party login.
 */
package com.tellerel.core.pager.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.content.ContextCompat
import com.elvonex.core.NetUtils
import com.elvonex.core.base.fragment.BaseVmDb2Fragment
import com.elvonex.core.beans.WXBean
import com.elvonex.core.consts.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentLoginBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginFragment : BaseVmDb2Fragment<LoginVM, FragmentLoginBinding>(R.layout.fragment_login) {

    // Whether the agreement checkbox is checked
    var agreed = false

    inner class ClickHandler {
        // Submit login
        fun submitLogin() {
            // Password, QQ and WeChat login all start with this same agreement gate and stop with
            // a toast when it is unticked.
            if (!agreed) {
                NetUtils.showToast(getString(R.string.pleasecheck))
                return
            }
            val userName = binding.etAccount.text.toString().trim()
            val userPwd = binding.etPassword.text.toString().trim()
            // Both fields are trimmed first, so input made only of spaces counts as empty and gets
            // the toast below.
            if (userName != "" && userPwd != "") {
                // The callback reads code, data and message from its receiver; code 1 is the only
                // success branch.
                viewModel.loginByPassword(userName, userPwd) {
                    if (code == 1) {
                        AppConfig.saveToken(data.toString())
                        LiveEventBus.get<Boolean>("login").post(true)
                        requireActivity().finish()
                    } else {
                        NetUtils.showToast(message)
                    }
                }
            } else {
                NetUtils.showToast(getString(R.string.pleaseSelectHaveEmpty))
            }
        }

        // Toggle password visibility between disclosed and concealed
        fun togglePasswordVisibility() {
            // Compares against the shared singleton instance, so any other current method,
            // including the layout's initial one, falls to the else branch and reveals the text.
            if (binding.etPassword.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                // Mask the password
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivPassword.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_login_hidepassword))
            } else {
                // Show the password as plain text
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivPassword.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_login_showpassword))
            }
        }

        // Clear the account input
        fun clearPassword() {
            binding.etAccount.setText("")
        }

        // Navigate to phone/SMS login
        fun switchToPhoneLogin() {
            (requireActivity() as LoginNewActivity).showPhoneLogin()
        }

        // Navigate to registration screen
        fun switchToRegister() {
            (requireActivity() as LoginNewActivity).showRegisterFragment()
        }

        // Third-party login — QQ
        fun loginWithQq() {
            if (!agreed) {
                NetUtils.showToast(getString(R.string.pleasecheck))
                return
            }
            // The profile result is delivered to the activity's authListener.onComplete, not back
            // to this fragment.
            UMShareAPI.get(requireContext())
                .getPlatformInfo(requireActivity(), SHARE_MEDIA.QQ, (requireActivity() as LoginNewActivity).authListener)
        }

        // Third-party login — WeChat
        fun loginWithWechat() {
            if (!agreed) {
                NetUtils.showToast(getString(R.string.pleasecheck))
                return
            }
            UMShareAPI.get(requireContext())
                .getPlatformInfo(requireActivity(), SHARE_MEDIA.WEIXIN, (requireActivity() as LoginNewActivity).authListener)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Exposes the handler to the layout's data binding so its buttons call these methods.
        binding.setClick(ClickHandler())

        // Setup protocol text with clickable agreement links
        AppUtils.setPactText(requireActivity(), binding.tvPact)

        // Restore checkbox state
        binding.cbAgree.isChecked = this.agreed
        // Keeps the field in step with the checkbox so the click gates read the current tick.
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            this.agreed = isChecked
        }

        binding.qq.setVisible(AppConfig.isQqEnabled())
        binding.wx.setVisible(AppConfig.isWxEnabled())
        // The whole third-party section is hidden only when both QQ and WeChat are disabled.
        binding.otherLogin.setVisible(AppConfig.isWxEnabled() || AppConfig.isQqEnabled())

        // Observation is bound to this fragment's lifecycle; the unchecked cast throws if anything
        // other than a WXBean is posted on this channel.
        LiveEventBus.get<Any>("wxLogin").observe(this) {
            val wx: WXBean = it as WXBean
            // Only the unionid is sent; the other three arguments are empty strings.
            viewModel.loginByThirdParty(wx.unionid, "", "", "") {
                if (code == 1) {
                    AppConfig.saveToken(data.toString())
                    LiveEventBus.get<Boolean>("login").post(true)
                    requireActivity().finish()
                } else {
                    NetUtils.showToast(message)
                }
            }
        }
    }

    override fun initData() {

    }

    fun initListeners() {

    }


}

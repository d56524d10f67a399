/*
 * Collects a new password and its confirmation, then sends them to LoginVM in one of three ways
 * chosen by an integer type taken from the arguments: phone registration, setting a password with
 * a token, or a third-party login. One of the companion factories fills the arguments bundle, and
 * initView copies it into the fields. PswActions is bound to the layout and reads those fields and
 * the inputs when the user submits. On success each branch posts true on the "login" event channel
 * and finishes the host activity, and the token branches show the returned message on failure.
 */
package com.tellerel.core.pager.login

import com.elvonex.core.NetUtils
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.content.ContextCompat
import com.elvonex.core.base.fragment.BaseVmDb2Fragment
import com.elvonex.core.consts.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentPswBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.analytics.ConvertTrackerFacade

class PswFragment :
    BaseVmDb2Fragment<LoginVM, com.tellerel.core.databinding.FragmentPswBinding>(R.layout.fragment_psw) {

    /**
     * Held on the fragment instance, so each time initView runs again on this instance the
     * checkbox gets this value back.
     */
    var pactChecked = false
    var type: Int = -1
    var phone: String? = ""
    var phoneCode: String? = ""
    var sessionId: String? = ""
    var code: String? = ""
    var token: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Type 0 reads the four phone arguments, and any other value reads only token. A phone
        // bundle built with a nonzero type therefore leaves token null, and the token!! in submit
        // throws.
        type = requireArguments().getInt("type")
        if (type == 0) {
            phone = requireArguments().getString("phone")
            phoneCode = requireArguments().getString("phoneCode")
            sessionId = requireArguments().getString("mSessionId")
            code = requireArguments().getString("code")
        } else {
            token = requireArguments().getString("token")
        }
        binding.actions = PswActions()
        binding.cbPact.isChecked = pactChecked
        binding.cbPact.setOnCheckedChangeListener { _, isChecked -> pactChecked = isChecked }
        AppUtils.setPactText(requireActivity(), binding.tvPact)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    inner class PswActions {
        /**
         * Casts the host to LoginNewActivity, so this fragment must be hosted there or the cast
         * throws.
         */
        fun goBack() {
            (requireActivity() as LoginNewActivity).refreshPage()
        }

        fun togglePasswordVisibility() {
            // The current method is compared by identity with the shared singleton. Anything else,
            // a password mask included, switches to plain text, so each tap flips between shown
            // and masked and swaps the icon to match.
            if (binding.etPassword.transformationMethod != HideReturnsTransformationMethod.getInstance()) {
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_login_showpassword))
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_login_hidepassword))
            }
        }

        /**
         * Same toggle as above, applied to the confirmation field and its own icon.
         */
        fun toggleConfirmVisibility() {
            if (binding.etRePassword.transformationMethod != HideReturnsTransformationMethod.getInstance()) {
                binding.etRePassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivShowRePassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_login_showpassword))
            } else {
                binding.etRePassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivShowRePassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_login_hidepassword))
            }
        }

        fun submit() {
            val psw = binding.etPassword.text.toString().trim()
            val rePsw = binding.etRePassword.text.toString().trim()
            val agent = binding.etAgent.text.toString().trim()
            // Both entries are trimmed before comparing, so "abc " matches "abc". On a mismatch a
            // toast is shown and nothing is sent.
            if (rePsw != psw) {
                NetUtils.showToast("两次输入的密码不一致")
                return
            }
            when (type) {
                // Inside this callback, code, data and message belong to the callback's receiver,
                // not to the fragment fields of the same names. That is why code can be compared
                // with the number 1.
                3 -> {
                    viewModel.setPassword(token!!, rePsw, agent) {
                        if (code == 1) {
                            // The token is saved before the event is posted and the activity
                            // finished, so it is already stored when the screen closes.
                            AppConfig.saveToken(data!!)
                            LiveEventBus.get<Boolean>("login").post(true)
                            requireActivity().finish()
                        } else {
                            NetUtils.showToast(message)
                        }
                    }
                }

                // This branch sends psw rather than rePsw (they are equal after the check above)
                // together with the phone arguments. Its callback makes no code check and reports
                // the registration to the tracker as "phone".
                0 -> {
                    viewModel.registerByPhone(
                        phone!!,
                        phoneCode!!,
                        true,
                        psw,
                        sessionId!!,
                        code!!,
                        agent
                    ) {
                        ConvertTrackerFacade.reportRegistration("phone")
                        LiveEventBus.get<Boolean>("login").post(true)
                        requireActivity().finish()
                    }
                }

                // Types 1 and 2 pass the type itself as text, so type 2 sends "2" as the second
                // argument.
                1, 2 -> {
                    viewModel.loginByThirdParty(
                        token!!,
                        type.toString(),
                        psw,
                        agent
                    ) {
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
        }
    }
    companion object PswFragmentFactory{
        /**
         * The keys written here must match the ones initView reads. Only type 0 reads phone,
         * phoneCode, mSessionId and code.
         */
        fun newInstanceWithPhone(type: Int, phone: String, phoneCode: String, mSessionId: String, code: String): PswFragment {
            val fragment = PswFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putString("phone", phone)
            args.putString("phoneCode", phoneCode)
            args.putString("mSessionId", mSessionId)
            args.putString("code", code)
            fragment.arguments = args
            return fragment
        }

        /**
         * Pairs with types 1, 2 and 3, which read only the token key.
         */
        fun newInstanceWithToken(type: Int, token: String): PswFragment {
            val fragment = PswFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putString("token", token)
            fragment.arguments = args
            return fragment
        }
    }
}

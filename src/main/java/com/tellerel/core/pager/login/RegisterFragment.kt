/*
 * Username registration screen whose RegisterActions, bound as the layout's presenter, handles
 * going back, clearing the username, masking both password fields and submitting. Submit requires
 * the agreement checkbox and then passes username, password, confirmation and agent code to
 * LoginVM.registerByUsername. Its callback reports the registration to the tracker as "amount",
 * posts true on the "login" event channel and finishes the host activity.
 */
package com.tellerel.core.pager.login

import com.elvonex.core.NetUtils
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.content.ContextCompat
import com.elvonex.core.base.fragment.BaseVmDb2Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentRegisterBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.analytics.ConvertTrackerFacade

class RegisterFragment :
    BaseVmDb2Fragment<LoginVM, FragmentRegisterBinding>(R.layout.fragment_register) {

    /**
     * Held on the instance, so initView restores the checkbox from it each time it runs on this
     * fragment.
     */
    var pactChecked = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.presenter = RegisterActions()
        AppUtils.setPactText(requireActivity(), binding.tvPact)
        binding.cbPact.isChecked = pactChecked
        binding.cbPact.setOnCheckedChangeListener { _, isChecked -> pactChecked = isChecked }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    inner class RegisterActions {
        /**
         * The host must be LoginNewActivity or this cast throws.
         */
        fun goBack() {
            (requireActivity() as LoginNewActivity).refreshPage()
        }

        fun clearInput() {
            binding.etUsername.setText("")
        }

        /**
         * Compares by identity with the shared singleton, so any other method switches to plain
         * text and each tap flips the field and its icon.
         */
        fun togglePasswordVisibility() {
            if (binding.etPassword.transformationMethod != HideReturnsTransformationMethod.getInstance()) {
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_login_showpassword))
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivShowPassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_login_hidepassword))
            }
        }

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
            // The agreement check runs first, so an unchecked box stops submission before any
            // field is read.
            if (!pactChecked) {
                NetUtils.showToast(getString(R.string.pleasecheck))
                return
            }
            val username = binding.etUsername.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            val repassword = binding.etRePassword.text.toString().trim()
            val agent = binding.etAgent.text.toString().trim()
            // All four values are trimmed and passed as they are. This fragment does not compare
            // the password with its confirmation.
            viewModel.registerByUsername(username, password, repassword, agent) {
                ConvertTrackerFacade.reportRegistration("amount")
                LiveEventBus.get<Boolean>("login").post(true)
                requireActivity().finish()
            }
        }
    }
}

/*
 * Password-change screen. start opens it for a result with a phone number, and the code button
 * asks LoginVM for a verification code and keeps the returned sessionid. The submit button
 * validates the inputs before calling UserViewModel.changePassword. On success the stored MMKV
 * password is cleared and RESULT_OK goes back to the caller.
 */
package com.tellerel.core.pager.me.user

import com.elvonex.core.NetUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elvonex.core.base.activity.BaseVmDbActivity
import com.elvonex.core.consts.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityChangePsdBinding
import com.tellerel.core.pager.login.LoginVM
import kotlin.jvm.JvmStatic

class ChagePsdActivity : BaseVmDbActivity<UserViewModel, ActivityChangePsdBinding>(R.layout.activity_change_psd) {
    companion object {
        @JvmStatic
        fun start(context: Activity, phone: String) {
            val intent = Intent(context, ChagePsdActivity::class.java)
                .putExtra("phone", phone)
            // Request code 1 is what the calling Activity receives in onActivityResult.
            context.startActivityForResult(intent, 1)
        }
    }

    val loginVm by lazy { LoginVM() }

    var sessionId = ""
    override fun initView(savedInstanceState: Bundle?) {
        binding.phoneNumView.setText(intent.getStringExtra("phone"))
        binding.getCodeButton.setOnClickListener {
            loginVm.requestLoginCode {
                NetUtils.showToast(message)
                if (code == 1) {
                    // Only a code of 1 stores the session; any other reply leaves sessionId
                    // unchanged, so submit stays blocked while it is empty.
                    sessionId = data?.sessionid ?: ""
                }
            }
        }
        binding.submitButton.setOnClickListener {
            // Checks run in order and stop at the first failure: missing session, empty code,
            // empty password, empty confirmation, then mismatch.
            if (sessionId.isEmpty()) {
                NetUtils.showToast("请获取验证码")
                return@setOnClickListener
            }
            if (binding.codeInput.text.toString().isEmpty()) {
                NetUtils.showToast("请输入验证码")
                return@setOnClickListener
            }
            if (binding.newPwInput.text.toString().isEmpty()) {
                NetUtils.showToast("请输入密码")
                return@setOnClickListener
            }

            if (binding.repwInput.text.toString().isEmpty()) {
                NetUtils.showToast("请输入确认密码")
                return@setOnClickListener
            }
            if (binding.newPwInput.text.toString() != binding.repwInput.text.toString()) {
                NetUtils.showToast("密码不一致")
                return@setOnClickListener
            }
            viewModel.changePassword(binding.codeInput.text.toString(), sessionId, binding.newPwInput.text.toString()) {
                MMKVConsts.password = ""
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}

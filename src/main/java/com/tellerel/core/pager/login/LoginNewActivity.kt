package com.tellerel.core.pager.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.LoginSettings
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.NetUtils
import com.elvonex.core.api.AccountApi
import com.elvonex.core.base.activity.BaseVmDbActivity
import com.elvonex.core.consts.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityLoginNewBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.analytics.ConvertTrackerFacade
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginNewActivity :
    BaseVmDbActivity<LoginVM, ActivityLoginNewBinding>(R.layout.activity_login_new) {

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LoginNewActivity::class.java)
            context.startActivity(intent)
        }
    }

    var pageIndex = 0

    val loginFragment = LoginFragment()
    val phoneLoginFragment = PhoneLoginFragment()
    val registerFragment = RegisterFragment()

    override fun initView(savedInstanceState: Bundle?) {
        showPhoneLogin()

        ViewUtils.setMargins(
            binding.close, 0, ViewUtils.getStatusBarHeight(this) + 5, 0, 0
        )
        binding.close.setOnClickListener {
            finish()
        }

        initOneKeyLogin()
    }

    private fun initOneKeyLogin() {
        val verifyState =
            "initJVerify: " + AppConfig.isOneKeyEnabled() + "  " + JVerificationInterface.checkVerifyEnable(this) + " "
        if (AppConfig.isOneKeyEnabled() && JVerificationInterface.checkVerifyEnable(
                this
            )
        ) {
            val settings = LoginSettings()
            settings.autoFinish = true
            settings.timeout = 15 * 1000 //超时时间，单位毫秒
            settings.authPageEventListener = object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String) {
                    val event = "onEvent: $cmd  $msg"
                }
            }
            if (JVerificationInterface.checkVerifyEnable(this)) {
                JVerificationInterface.setCustomUIWithConfig(AppUtils.authUiConfig(this))
                JVerificationInterface.loginAuth(this, settings) { resultCode, token, operator, operatorReturn ->
                    val result = "initJVerify: $resultCode   $token   $operator"
                    if (resultCode == 6000) {
                        viewModel.oneKeyLogin(token) {
                            if (code == 1) {
                                AppConfig.saveToken(data ?: "")
                                LiveEventBus.get<Boolean>("login").post(true)
                                finish()
                            } else if (code == 2) {
                                showPswFragment(3, data ?: "")
                            } else {
                                NetUtils.showToast(message)
                            }
                        }
                    }
                }
            }
        }
    }

    fun refreshPage() {
        if (pageIndex == 0) {
            showPhoneLogin()
        } else {
            showLoginFragment()
        }
    }


    fun showLoginFragment() {
        pageIndex = 1
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame, loginFragment, "login")
            commit()
        }
    }


    fun showPhoneLogin() {
        pageIndex = 0
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame, phoneLoginFragment, "phonelogin")
            commit()
        }
    }

    fun showRegisterFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame, registerFragment, "register")
            commit()
        }
    }

    fun showPswFragment(type: Int, token: String) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame, PswFragment.newInstanceWithToken(type, token), "")
            commit()
        }
    }

    fun showPswFragmentWithCode(mode: Int, mobile: String, countryCode: String, sessionId: String, code: String) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame, PswFragment.newInstanceWithPhone(mode, mobile, countryCode, sessionId, code), "")
            commit()
        }
    }

    var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(p0: SHARE_MEDIA) {

        }

        override fun onComplete(p0: SHARE_MEDIA, p1: Int, p2: MutableMap<String, String>) {
            p2.toString()
            if (p0 == SHARE_MEDIA.QQ) {
                AccountApi.checkReg(
                    p2["accessToken"].toString()
                ) {
                    if (code == 1) {
                        viewModel.loginByThirdParty(
                            p2["accessToken"] ?: "", "1", "", ""
                        ) {
                            if (code == 1) {
                                AppConfig.saveToken(data.toString())
                                LiveEventBus.get<Boolean>("login").post(true)
                                finish()
                            } else {
                                NetUtils.showToast(message)
                            }
                        }
                    } else {
                        ConvertTrackerFacade.reportRegistration("qq")
                        showPswFragment(1, p2["accessToken"] ?: "")
                    }
                }
            } else {
                AccountApi.checkReg(
                    p2["uid"].toString()
                ) {
                    if (code == 1) {
                        viewModel.loginByThirdParty(
                            p2["uid"] ?: "", "2", "", ""
                        ) {
                            if (code == 1) {
                                AppConfig.saveToken(data.toString())
                                LiveEventBus.get<Boolean>("login").post(true)
                                finish()
                            } else {
                                NetUtils.showToast(message)
                            }
                        }
                    } else {
                        ConvertTrackerFacade.reportRegistration("")
                        showPswFragment(2, p2["uid"] ?: "")
                    }
                }
            }
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable) {
            val error = "onError: $p1  ${p2.message}"
        }

        override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
            val cancel = "onCancel: $p1  "
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        } else {
            val umShareAPI = UMShareAPI.get(this)
            umShareAPI.onActivityResult(requestCode, resultCode, data)
        }
    }
}

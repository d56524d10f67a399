/*
 * Hosts the login flow by swapping fragments in one frame container, starting on phone login and
 * then trying one-key login through JVerificationInterface when enabled. pageIndex records which
 * login page was last shown so refreshPage can return to it. authListener receives QQ and WeChat
 * profile data started from LoginFragment, checks registration, and either logs in or opens
 * PswFragment. Each successful path saves the token, posts true on the "login" channel and
 * finishes. onActivityResult must forward results to UMShareAPI so third-party callbacks reach
 * authListener.
 */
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
        /**
         * Lets Java callers use LoginNewActivity.start(context); no intent extras or flags are
         * set.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LoginNewActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 0 means phone login and 1 means password login; the register and password-setting pages
     * leave it unchanged.
     */
    var pageIndex = 0

    /**
     * Each fragment is created once per activity and reused by every replace, so fields such as
     * LoginFragment.agreed keep their values across switches.
     */
    val loginFragment = LoginFragment()
    val phoneLoginFragment = PhoneLoginFragment()
    val registerFragment = RegisterFragment()

    override fun initView(savedInstanceState: Bundle?) {
        showPhoneLogin()

        // Pushes the close button below the status bar, with 5 added to its height as the top
        // margin.
        ViewUtils.setMargins(
            binding.close, 0, ViewUtils.getStatusBarHeight(this) + 5, 0, 0
        )
        binding.close.setOnClickListener {
            finish()
        }

        // Runs after phone login is shown, so that page stays underneath if one-key login is
        // skipped or abandoned.
        initOneKeyLogin()
    }

    private fun initOneKeyLogin() {
        if (AppConfig.isOneKeyEnabled() && JVerificationInterface.checkVerifyEnable(
                this
            )
        ) {
            val settings = LoginSettings()
            settings.autoFinish = true
            settings.timeout = 15 * 1000 //超时时间，单位毫秒
            settings.authPageEventListener = object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String) {
                }
            }
            if (JVerificationInterface.checkVerifyEnable(this)) {
                JVerificationInterface.setCustomUIWithConfig(AppUtils.authUiConfig(this))
                // Only resultCode 6000 is acted on; every other result is ignored without a
                // message.
                JVerificationInterface.loginAuth(this, settings) { resultCode, token, operator, operatorReturn ->
                    if (resultCode == 6000) {
                        // Code 1 logs in; code 2 sends the returned data as the token to
                        // PswFragment in mode 3; any other code shows the server message.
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

    /**
     * Rebuilds whichever login page pageIndex names, for example 1 gives password login again.
     */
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

    /**
     * Modes used here are 1 for QQ, 2 for non-QQ platforms and 3 for one-key login; the empty tag
     * means it cannot be found by tag.
     */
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

    /**
     * Shared with LoginFragment, which passes it to getPlatformInfo for both QQ and WeChat.
     */
    var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {

        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, info: MutableMap<String, String>) {
            // QQ is keyed by the accessToken entry; the else branch covers every other platform
            // and uses uid.
            if (platform == SHARE_MEDIA.QQ) {
                AccountApi.checkReg(
                    info["accessToken"].toString()
                ) {
                    // Code 1 from checkReg leads to login with platform type "1"; any other code
                    // records a registration and opens PswFragment in mode 1.
                    if (code == 1) {
                        viewModel.loginByThirdParty(
                            info["accessToken"] ?: "", "1", "", ""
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
                        showPswFragment(1, info["accessToken"] ?: "")
                    }
                }
            } else {
                AccountApi.checkReg(
                    info["uid"].toString()
                ) {
                    // Same flow as QQ, but with platform type "2" and PswFragment mode 2.
                    if (code == 1) {
                        viewModel.loginByThirdParty(
                            info["uid"] ?: "", "2", "", ""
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
                        showPswFragment(2, info["uid"] ?: "")
                    }
                }
            }
        }

        // Errors and cancels produce no feedback, leaving the user on the current page.
        override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable) {
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 finishes the activity only on RESULT_OK and is not forwarded; every
        // other request goes to UMShareAPI, which drives authListener.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }
}

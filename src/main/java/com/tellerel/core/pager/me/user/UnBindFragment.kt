/*
 * Verifies the user by phone or by email, chosen by isPhone. The get-code button requests a code
 * through SmallRepository, keeps the returned token and starts a countdown on the button. The next
 * button sends the typed code and token to VerifyRepository with this fragment as the
 * GiftResultCallback; success finishes the host activity and error shows a toast. The countdown
 * loop, the handler, submitVerifyCode and onDestroyView share countdownJob, so the loop can be
 * stopped and the button restored.
 */
package com.tellerel.core.pager.me.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.listeners.GiftResultCallback
import com.elvonex.core.repository.VerifyRepository
import com.tellerel.core.R
import com.tellerel.core.uis.TitleView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnBindFragment(val isPhone: Boolean) : BaseFragment(), GiftResultCallback {
    private var verifyToken = "" // 用于存储验证码接口返回的令牌
    private var countdownJob: Job? = null // 用于管理 Job 的引用

    private fun requestVerifyCode() {
        if (isPhone) {
            SmallRepository.getPhoneCodeByUid {
                // The callback's receiver is the token, and it replaces any earlier one, so only
                // the latest request's token is submitted.
                verifyToken = this
                startCountdown() // 开始倒计时
            }
        } else {
            SmallRepository.getEmailCodeByUid {
                verifyToken = this
                startCountdown() // 开始倒计时
            }
        }
    }

    private fun startCountdown() {
        // The button stays disabled for the whole countdown so a second request cannot start
        // another job; only the handler and submitVerifyCode re-enable it.
        getView()!!.findViewById<TextView>(R.id.tvGetCode).isClickable = false
        countdownJob = GlobalScope.launch {
            // secondsLeft runs from 59 down to 0, one step per second. 59 is shown at once, and
            // after 59 delays the final step hands off to the handler instead of updating the
            // text.
            for (i in 0..59) {
                val secondsLeft = 59 - i
                if (secondsLeft == 0) {
                    val message = Message()
                    message.what = 1
                    handler.sendMessage(message)
                } else {
                    // UI 更新应该在主线程上进行
                    requireActivity().runOnUiThread {
                        getView()!!.findViewById<TextView>(R.id.tvGetCode).text = secondsLeft.toString() + getString(R.string.countdown)
                    }

                }
                delay(1000)
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                getView()!!.findViewById<TextView>(R.id.tvGetCode).text = getString(R.string.getVerifyCode)
                getView()!!.findViewById<TextView>(R.id.tvGetCode).isClickable = true
                countdownJob?.cancel()
            }
        }
    }

    private fun initViews() {
        if (isPhone) {
            getView()!!.findViewById<TitleView>(R.id.titleView).setText(getString(R.string.unBindPhone))
            getView()!!.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.b_qq)
        } else {
            getView()!!.findViewById<TitleView>(R.id.titleView).setText(getString(R.string.unBindEmail))
            getView()!!.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.b_email)
        }
        getView()!!.findViewById<TextView>(R.id.tvGetCode).setOnClickListener {
            requestVerifyCode()
        }
        getView()!!.findViewById<Button>(R.id.btNext).setOnClickListener {
            submitVerifyCode()
        }
    }

    private fun submitVerifyCode() {

        if (isPhone) {
            VerifyRepository.verifyPhoneCode("", getView()!!.findViewById<EditText>(R.id.etCode).text.toString(), verifyToken, this@UnBindFragment)
        } else {
            VerifyRepository.verifyEmailCode("", getView()!!.findViewById<EditText>(R.id.etCode).text.toString(), verifyToken, this@UnBindFragment)
        }
        // Cancelling here stops the loop before its next tick can overwrite the reset text.
        countdownJob?.cancel()
        // 停止倒计时，将按钮的文本重置为“获取验证码”并恢复可点击
        getView()!!.findViewById<TextView>(R.id.tvGetCode).text = getString(R.string.getVerifyCode)
        getView()!!.findViewById<TextView>(R.id.tvGetCode).isClickable = true
    }

    override fun error(error: String) {
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_un_bind, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 在视图销毁时，确保取消所有未完成的 Job
        countdownJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun success() {
        requireActivity().finish()
    }

}

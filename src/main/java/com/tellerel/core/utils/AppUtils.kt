package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.R
import com.tellerel.core.pager.login.LoginNewActivity

/** App-wide helpers of the screens. */
object AppUtils {
    /** True when a user is signed in (a token is saved); otherwise opens the login screen and returns false. */
    fun checkLogin(context: Context): Boolean {
        if (AppConfig.uid.isNotEmpty()) return true
        LoginNewActivity.start(context)
        return false
    }

    fun checkLogin(fragment: Fragment) = checkLogin(fragment.requireActivity())

    /** Shows the user agreement and privacy policy line beside the agreement box. */
    fun setPactText(activity: Activity, textView: TextView) {
        textView.text = activity.getString(R.string.pact_text)
    }

    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(editText: EditText) {
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** The look of the one-key login page. */
    fun authUiConfig(context: Context): JVerifyUIConfig = JVerifyUIConfig.Builder()
        .setNavText(context.getString(R.string.one_key_login))
        .build()
}

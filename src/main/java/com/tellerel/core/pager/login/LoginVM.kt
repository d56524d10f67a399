/*
 * Handles the account actions behind the login screens: username and phone registration, password
 * setting, SMS code requests, and password, one-key and third-party login. Most methods build a
 * string map, turn it into JSON with Gson, pass it through NetUtils.aesEcb and send it as the
 * single "value" parameter, with member_id, language and version sent unencrypted beside it. Every
 * request runs in a coroutine, and any network or parsing exception becomes a Code that holds only
 * the exception message. The two register methods check input, show toasts and store the token
 * themselves, while the other methods hand the whole Code to their listener.
 */
package com.tellerel.core.pager.login

import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elvonex.core.NetUtils
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.tellerel.core.MyApplication
import com.rxlife.coroutine.RxLifeScope
import kotlinx.coroutines.launch
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class LoginVM : BaseViewModel() {

    /**
     * 账号注册
     */
    fun registerByUsername(
        userName: String,
        password: String,
        password2: String,
        invite: String,
        listener: () -> Unit
    ) {
        // The checks run in order and stop at the first failure with a toast and no request: blank
        // name, name shorter than 6, blank password, password shorter than 6, then a mismatch with
        // password2. For example, the name "abc" passes the blank check and stops at the length
        // check.
        if (userName.isBlank()) {
            NetUtils.showToast("用户名不能为空")
            return
        }

        if (userName.length < 6) {
            NetUtils.showToast("用户名不能小于6位")
            return
        }

        if (password.isBlank()) {
            NetUtils.showToast("密码不能为空")
            return
        }

        if (password.length < 6) {
            NetUtils.showToast("密码不能小于6位")
            return
        }

        if (password != password2) {
            NetUtils.showToast("两次输入的密码不一致")
            return
        }


        viewModelScope.launch {
            // ANDROID_ID is sent under the key imei, and an empty string is sent when the lookup
            // returns null.
            val androidId = Settings.Secure.getString(MyApplication.instance.contentResolver, Settings.Secure.ANDROID_ID)?:""
            val map = hashMapOf<String, String>()
            map["user_name"] = userName
            map["passwd"] = password
            map["t"] = NetUtils.time
            map["sign"] = NetUtils.httpSign(userName, password)
            map["invite"] = invite
            map["imei"] = androidId
            // runCatching catches every exception from the request or the parsing, so the code
            // below always gets a Code and never sees a throw.
            val result = runCatching { RxHttp.get(GlobalConsts.REGBYUSERNAME)
                .add("value", NetUtils.aesEcb(Gson().toJson(map)))
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .add("version", "2025")
                .toClass<Code<String>>()
                .await() }.getOrElse { Code(message = it.message ?: "") }
            // Only code 1 counts as success. Non-null data is saved as the token before the
            // listener runs, so the listener can read the stored token. Any other code shows the
            // server or exception message, and the listener is not called.
            if (result.code == 1) {
                result.data?.let { AppConfig.saveToken(it) }
                listener()
            } else {
                NetUtils.showToast(result.message)
            }

        }
    }

    /**
     * 设置密码
     */
    fun setPassword(
        token: String,
        password: String,
        invite: String,
        listener: Code<String>.() -> Unit
    ) {
        viewModelScope.launch {
            val t = NetUtils.time
            val salt = "YOUR_SET_PASSWORD_SALT"
            // The sign is a digest of token, time and salt joined with no separator. The same t
            // goes into the map, which lets the receiver rebuild the sign from the values sent.
            val sign = NetUtils.digest(token + t + salt)
            val map = hashMapOf<String, String>()
            map["uid"] = token
            map["t"] = t.toString()
            map["sign"] = sign
            map["passwd"] = password
            map["invite"] = invite
            // The request runs in its own RxLifeScope started from inside viewModelScope, and the
            // listener gets the Code whatever its code value is.
            RxLifeScope().launch {
                val result = runCatching { RxHttp.get(GlobalConsts.SET_PASSWORD)
                    .add("member_id", AppConfig.sub)
                    .add("value", NetUtils.aesEcb(Gson().toJson(map)))
                    .add("version", "2025")
                    .add("language", AppConfig.language)
                    .toClass<Code<String>>()
                    .await() }.getOrElse { Code(message = it.message ?: "") }
                listener(result)
            }
        }

    }

    /**
     * 获取手机登录验证码
     */
    fun requestPhoneCode(phone: String, phoneCode: String, listener: (Code<SmsResult>) -> Unit) {
        viewModelScope.launch {
            // The phone number and the SMS country or area code are sent unencrypted as plain
            // query parameters.
            val result = runCatching { RxHttp.get(GlobalConsts.GETCODEBYPHONELOGIN)
                .add("phone", phone)
                .add("phoneCode", phoneCode)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .add("version", "2025")
                .toClass<Code<SmsResult>>()
                .await() }.getOrElse { Code(message = it.message ?: "") }
            listener(result)
        }
    }

    /**
     * 请求登录验证码
     */
    fun requestLoginCode(listener: Code<SmsResult>.() -> Unit) {
        viewModelScope.launch {
            // This uses the same endpoint as requestPhoneCode but identifies the user by
            // AppConfig.uid instead of a phone number.
            val result = runCatching { RxHttp.get(GlobalConsts.GETCODEBYPHONELOGIN)
                .add("uid", AppConfig.uid)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .add("version", "2025")
                .toClass<Code<SmsResult>>()
                .await() }.getOrElse { Code(message = it.message ?: "") }
            listener(result)
        }
    }

    /**
     * 密码登录
     */
    fun loginByPassword(name: String, password: String, listener: Code<String>.() -> Unit) {
        // Unlike the other calls, the time, sign and map are built on the calling thread before
        // the coroutine starts. The sign covers name, password, t and salt in that order.
        val t = NetUtils.time
        val salt = "YOUR_LOGIN_SALT"
        val sign = NetUtils.digest(name + password + t + salt)
        val map = hashMapOf<String, String>()
        map["uid"] = AppConfig.uid
        map["passwd"] = password
        map["user_name"] = name
        map["t"] = t.toString()
        map["sign"] = sign
        viewModelScope.launch {
            // This is the only request sent as a POST form, and language is the fixed value 1
            // here, not AppConfig.language.
            val result = runCatching { RxHttp.postForm(GlobalConsts.LOGINNew)
                .add("value", NetUtils.aesEcb(Gson().toJson(map)))
                .add("member_id", AppConfig.sub)
                .add("language", 1)
                .add("version", "2025")
                .toClass<Code<String>>()
                .await() }.getOrElse { Code(message = it.message ?: "") }
            listener(result)
        }
    }

    /**
     * 一键登录
     */
    fun oneKeyLogin(token: String, listener: Code<String>.() -> Unit) {
        viewModelScope.launch {
            val t = NetUtils.time
            val salt = "YOUR_LOGIN_SALT"
            // The sign covers only the token, time and salt, so no user credentials go into it.
            val sign = NetUtils.digest(token + t + salt)
            val map = hashMapOf<String, String>()
            map["token"] = token
            map["t"] = t.toString()
            map["sign"] = sign
            val result = runCatching { RxHttp.get(GlobalConsts.ONE_KEY_LOGIN)
                .add("value", NetUtils.aesEcb(Gson().toJson(map)))
                .add("language", AppConfig.language)
                .add("member_id", AppConfig.sub)
                .add("version", "2025")
                .toClass<Code<String>>()
                .await() }.getOrElse { Code(message = it.message ?: "") }
            listener(result)
        }
    }

    /**
     * 通过手机号登录
     * @param  phone 手机号
     * @param  phoneCode 短信验证码
     * @param  isRegister 是否进行注册
     * @param  password 注册时的密码
     */
    fun registerByPhone(
        phone: String,
        phoneCode: String,
        isRegister: Boolean, // 是否进行注册 (同一个接口即注册也走登陆
        password: String,
        sessionid: String,
        code: String,
        share: String,
        listener: () -> Unit
    ) {
        // Only the length is checked, so any string of 11 or more characters passes and a
        // 10-character entry is rejected.
        if (phone.length < 11) {
            NetUtils.showToast("请输入正确的手机号")
            return
        }

        // The six-character minimum applies only when registering, yet password always goes into
        // the map, so a login sends whatever string was passed in.
        if (isRegister) {
            if (password.length < 6) {
                NetUtils.showToast("密码不能小于六位")
                return
            }
        }

        // The sessionid must come from an earlier code request. Without it the call stops here,
        // before the typed code is checked.
        if (sessionid.isBlank()) {
            NetUtils.showToast("请获取验证码")
            return
        }

        if (code.isBlank()) {
            NetUtils.showToast("请输入验证码")
            return
        }


        viewModelScope.launch {
            val androidId = Settings.Secure.getString(MyApplication.instance.contentResolver, Settings.Secure.ANDROID_ID)?:""
            val map = hashMapOf<String, String>()
            map["phone"] = phone
            map["phoneCode"] = phoneCode
            map["passwd"] = password
            map["sessionid"] = sessionid
            map["code"] = code
            map["imei"] = androidId
            // The share value is sent under the key invite, which matches the key used by
            // registerByUsername.
            map["invite"] = share
            val result = runCatching { RxHttp.get(GlobalConsts.REGBYPHONE)
                .add("value", NetUtils.aesEcb(Gson().toJson(map)))
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .add("version", "2025")
                .toClass<Code<String>>()
                .await() }.getOrElse { Code(message = it.message ?: "") }
            // This follows the same success rule as registerByUsername: code 1 stores the non-null
            // token and calls the listener, and anything else only shows a toast.
            if (result.code == 1) {
                result.data?.let { AppConfig.saveToken(it) }
                listener()
            } else {
                NetUtils.showToast(result.message)
            }

        }
    }

    /**
     * 授权登录
     * @param token 登陆成功的唯一ID
     * @param type 类型：qq微信等
     * @param password 若参数为空内容，请传入""空字符串
     * @param invite 同上
     */
    fun loginByThirdParty(
        token: String,
        type: String,
        password: String,
        invite: String,
        listener: Code<String>.() -> Unit
    ) {
        // This payload has no t or sign. The third-party token is sent as openid, and empty
        // password or invite values go through as empty strings.
        val map = hashMapOf<String, String>()
        map["openid"] = token
        map["type"] = type
        map["passwd"] = password
        map["invite"] = invite
        viewModelScope.launch {
            val result = runCatching { RxHttp.get(GlobalConsts.LOGIN_BY_QQ_WX)
                .add("value", NetUtils.aesEcb(Gson().toJson(map)))
                .add("language", AppConfig.language)
                .add("member_id", AppConfig.sub)
                .add("version", "2025")
                .toClass<Code<String>>()
                .await() }.getOrElse { Code(message = it.message ?: "") }
            listener(result)
        }
    }


}

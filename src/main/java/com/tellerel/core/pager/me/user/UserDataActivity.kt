/*
 * Fetches the signed-in user's info once, on creation, through UserRequest.getUserInfo and fills
 * the avatar and four labelled text rows. An error from that call is shown as a toast.
 */
package com.tellerel.core.pager.me.user

import android.os.Bundle
import android.widget.TextView
import com.elvonex.core.NetUtils
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.listeners.GiftResultCallback
import com.elvonex.core.request.UserRequest
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoader

/** The signed-in user's profile: avatar, nickname, account, phone and e-mail. */
class UserDataActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_data)
        UserRequest.getUserInfo(object : GiftResultCallback {
            override fun onUserInfo(user: Any) {
                // The callback hands over Any, so this cast throws if anything other than a
                // UserInfo arrives.
                user as UserInfo
                // An empty face string leaves the layout's own image in place.
                if (user.face.isNotEmpty()) ImageLoader.load(findViewById(R.id.ivFace), user.face)
                fun row(id: Int, label: Int, value: String) {
                    // Each row reads label, full-width colon, value; for example, the nickname
                    // label with the value abc gives the label text followed by "：abc".
                    findViewById<TextView>(id).text = "${getString(label)}：$value"
                }
                row(R.id.tvNickname, R.string.nickname, user.nickname)
                row(R.id.tvUserName, R.string.account, user.user_name)
                row(R.id.tvPhone, R.string.safety_phone, user.phone)
                row(R.id.tvEmail, R.string.safety_email, user.email)
            }

            override fun onError(error: String) {
                NetUtils.showToast(error)
            }
        })
    }
}

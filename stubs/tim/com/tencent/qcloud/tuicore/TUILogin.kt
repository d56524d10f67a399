// Stand-in for TUICore's login entry (not the vendor's code): hands on to the in-process IM stand-in.
package com.tencent.qcloud.tuicore

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

object TUILogin {
    @JvmStatic
    fun login(userId: String?, userSig: String?, callback: V2TIMCallback?) = V2TIMManager.login(userId, userSig, callback)
}

/*
 * Continues a room tap once the TUI login succeeds. While the live page is active and live is
 * still enabled, a room that is not live gets a toast. Otherwise the IM group manager is asked
 * about the room's group, and GroupInfoCallback handles the answer.
 */
package com.tellerel.core.pager.weal.live

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.utils.AppUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

class LoginCallback(private var fragment: LiveFragment,private val bean: LiveRoomBean) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {

    }

    override fun onSuccess() {
        if (AppUtils.isFragmentActive(fragment)) {
            if (AppConfig.isLiveEnabled()) {
                // Same live rule as the adapter's status badge: status "1" or a non-blank room_id.
                if (bean.status != "1" && bean.room_id.isNullOrBlank()) {
                    NetUtils.showToast("该房间暂未开播")
                    return
                }
                V2TIMManager.getGroupManager()
                        .getGroupsInfo(arrayOf(bean.room_id).toMutableList(),GroupInfoCallback(fragment,bean))
            } else {
                NetUtils.showToast("未配置直播参数")
            }
        }
    }
}

/*
 * Continues a room tap after the group-info lookup. It opens LiveActivity for the room when the
 * group query succeeds, and shows an entry-failed toast for any other result code. Any SDK error
 * is treated as an expired login.
 */
package com.tellerel.core.pager.weal.live

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.utils.AppUtils
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback

class GroupInfoCallback(private var fragment: LiveFragment,private val bean: LiveRoomBean) : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
    override fun onSuccess(v2TIMGroupInfoResults: List<V2TIMGroupInfoResult>?) {
        // The lookup answers later, possibly after the live page is gone.
        if (!AppUtils.isFragmentActive(fragment)) return
        v2TIMGroupInfoResults?.let {
            // Only the first result is read, since LoginCallback asks about a single group id;
            // resultCode 0 marks success.
            if (it[0].resultCode == 0) {
                LiveActivity.start(fragment.requireContext(),bean.room_id)
            } else {
                NetUtils.showToast("进入直播间失败")
            }
        }
    }

    override fun onError(code: Int, desc: String?) {
        NetUtils.showToast("登录失效，请重新登录")
        // The saved token is cleared even when the page is gone, but the login screen only opens
        // while the fragment is active.
        AppConfig.saveToken("")
        if (AppUtils.isFragmentActive(fragment)) AppUtils.checkLogin(fragment.requireActivity())
    }

}

/*
 * Fetches page p of the qun_tuijian list for a type. The parsed data is unpacked into page, max
 * page, the list and the tuijian list, in that order, for onResult.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取群聊列表
 * @param type 分类
 * @param p 分页页码
 */
suspend inline fun groupChatTask(
    type: Int,
    p: Int,
    crossinline onResult: (Int, Int, ArrayList<GroupChatItem>, ArrayList<GroupChatItem>) -> Unit
) {
    val code = RxHttp.get(ApiConfig.BASEURLV3 + "/?ct=app&ac=qun_tuijian").add("type", type)
        .add("uid", AppConfig.uid).add("p", p)
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)
        .toParser(GroupChatParser()).await()
    if (code.code == 1) {
        // Both lists come from the same response object; null data skips the callback without a
        // toast.
        code.data?.let { onResult(it.p, it.max_p, it.list, it.tuijian) }
    } else {
        NetUtils.showToast(code.message)
    }
}

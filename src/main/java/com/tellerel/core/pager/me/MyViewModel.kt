/*
 * Fetches a YuYueBean for the current user. fetchYuYue launches in viewModelScope and sends a GET
 * to GlobalConsts.GAME_YUYUE with identity, time, signature and language values from AppConfig and
 * NetUtils. It parses the reply with YuYueBeanToken and hands the result to the caller's listener.
 */
package com.tellerel.core.pager.me

import com.elvonex.core.NetUtils
import com.elvonex.core.consts.AppConfig
import androidx.lifecycle.viewModelScope
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.YuYueBean
import com.elvonex.core.consts.GlobalConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import kotlinx.coroutines.launch

class MyViewModel : BaseViewModel() {
    /**
     * Named subclass fixes YuYueBean as the SimpleParser type argument; a new instance goes to toParser below.
     */
    class YuYueBeanToken : SimpleParser<YuYueBean>()

    fun fetchYuYue(listener: YuYueBean.() -> Unit) {
        viewModelScope.launch {
            val call = RxHttp.get(GlobalConsts.GAME_YUYUE)
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("my", 1)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toParser(YuYueBeanToken())
            // await suspends until the reply is parsed; if it throws, listener is never called.
            val data = call.await()
            listener.invoke(data)
        }
    }
}

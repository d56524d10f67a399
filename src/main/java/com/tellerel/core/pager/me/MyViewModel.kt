package com.tellerel.core.pager.me

import androidx.lifecycle.viewModelScope
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.YuYueBean
import com.elvonex.core.constants.GlobalConsts
import com.elvonex.core.constants.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import j.f0
import j.i.j.b0
import j.i.k.e_2
import kotlinx.coroutines.launch

class MyViewModel : BaseViewModel() {
    /**
     * Named subclass fixes YuYueBean as the e_2 type argument; a new instance goes to f0 below.
     */
    class YuYueBeanToken : e_2<YuYueBean>()

    fun fetchYuYue(listener: (YuYueBean) -> Unit) {
        viewModelScope.launch {
            // The sign is derived from the same uid sent beside it.
            val call = b0
                .q0(GlobalConsts.GAME_YUYUE)
                .r1("uid", MMKVConsts.uid)
                .r1("t", time)
                .r1("my", 1)
                .r1("sign", httpSign(MMKVConsts.uid))
                .r1("member_id", MMKVConsts.sub)
                .r1("language", MMKVConsts.language)
                .f0(YuYueBeanToken())
            val data = call.c()
            listener.invoke(data)
        }
    }
}

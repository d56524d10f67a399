package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.k.GlobalConsts
import com.elvonex.core.k.MMKVConsts
import j.i.j.b0
import kotlinx.coroutines.CoroutineScope

class MyAssetsContinuation constructor(private val callback: (MyAssets) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Carries the uid-based sign and the fixed Version 3.0, as the new-message check does.
        val code = j.e_2.f0(b0.q0(GlobalConsts.MYASSETS)
                .r1("uid", MMKVConsts.uid)
                .r1("t", NetUtils.time)
                .r1("sign", NetUtils.httpSign(MMKVConsts.uid))
                .r1("Version", "3.0")
                .r1("member_id", MMKVConsts.sub)
                .r1("language", MMKVConsts.language), MyAssetsTypeToken())
        val result = code.c()
        if (result.code == 1) {
            // Code 1 with null data calls nothing and shows nothing, so the caller may never hear
            // back.
            result.data?.let { callback.invoke(it) }
        } else {
            NetUtils.showMessage(result.message)
        }
    }

    class MyAssetsTypeToken : j.i.k.e_2<Code<MyAssets>>()
}

/*
 * Fetches the signed-in user's assets each time the object is invoked. invoke sends a signed GET
 * built from AppConfig and NetUtils values and reads the reply as a Code<MyAssets> through the
 * nested parser. It then either hands the payload to the callback or shows the server's message.
 * The instance holds only the callback, so it can be invoked again for a fresh read.
 */
package com.elvonex.core.api

import com.elvonex.core.consts.AppConfig
import com.elvonex.core.NetUtils
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.consts.GlobalConsts
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

class MyAssetsFetch(private val callback: (MyAssets) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Carries the uid-based sign and the fixed Version 3.0, as the new-message check does.
        val result = RxHttp.get(GlobalConsts.MYASSETS)
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("Version", "3.0")
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language).toParser(MyAssetsTypeToken()).await()
        if (result.code == 1) {
            // Code 1 with null data calls nothing and shows nothing, so the caller may never hear
            // back.
            result.data?.let { callback.invoke(it) }
        } else {
            NetUtils.showToast(result.message)
        }
    }

    /**
     * The type argument of this parser sets the shape the JSON reply is read into.
     */
    class MyAssetsTypeToken : SimpleParser<Code<MyAssets>>()
}

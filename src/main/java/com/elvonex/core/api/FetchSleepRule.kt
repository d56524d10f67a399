/*
 * Fetches the sleep rule list with a signed GET, keeps only its first entry and always delivers
 * the result on the main dispatcher. Unlike the sibling fetchers, it catches any exception and
 * reports it to the callback as null instead of showing a toast.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SleepRuleBean
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the first sleep rule and delivers it on the main thread (null when the request fails or returns nothing). */
internal object FetchSleepRule {

    private class SleepRuleListType : SimpleParser<Code<ArrayList<SleepRuleBean>>>()

    suspend fun fetch(callback: (SleepRuleBean?) -> Unit) {
        try {
            val response = RxHttp.get(GlobalConsts.sleepRule())
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toParser(SleepRuleListType())
                .await()

            withContext(Dispatchers.Main) {
                // Both 1 and 200 count as success: code 200 with [a, b] yields a, while code 1
                // with an empty list, or any other code, yields null.
                val row = if (response.code == 1 || response.code == 200) response.data?.firstOrNull() else null
                callback(row)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { callback(null) }
        }
    }
}

package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SleepRuleBean
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts

import j.f0
import j.i.j.b0
import j.i.k.e_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the first sleep rule and delivers it on the main thread (null when the request fails or returns nothing). */
internal object FetchSleepRule {

    private class SleepRuleListType : e_2<Code<ArrayList<SleepRuleBean>>>()

    suspend fun fetch(callback: (SleepRuleBean?) -> Unit) {
        try {
            val response = b0.q0(GlobalConsts.sleepRule())
                .r1("uid", AppConfig.uid)
                .r1("t", NetUtils.time())
                .r1("sign", NetUtils.httpSign(AppConfig.uid))
                .r1("member_id", AppConfig.sub)
                .r1("language", AppConfig.language)
                .f0(SleepRuleListType())
                .c()

            withContext(Dispatchers.Main) {
                // Both 1 and 200 count as success; only the first rule is kept, so an empty or
                // null list yields null.
                val row = if (response.code == 1 || response.code == 200) response.data?.firstOrNull() else null
                callback(row)
            }
        } catch (e: Exception) {
            // Any exception still produces exactly one callback, with null, on the main thread.
            withContext(Dispatchers.Main) { callback(null) }
        }
    }
}

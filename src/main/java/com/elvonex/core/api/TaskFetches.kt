/*
 * Holds the task-centre calls of the app API: the sign-in status of one day, reporting a task
 * done, and loading the task list. signStatusFetch returns a suspend lambda with CoroutineScope as
 * receiver, while the two classes implement suspend (CoroutineScope) -> Unit. Either form is
 * handed to a coroutine launcher and does nothing until run. Each sends a signed request and
 * passes data to its listener on code 1, or shows the server's message.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.DailyTaskBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import kotlinx.coroutines.CoroutineScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** Loads the status of day [id] of the sign-in cycle (1 signed, 0 not). */
fun signStatusFetch(id: String, listener: (Int) -> Unit): suspend CoroutineScope.() -> Unit = {
    val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app&ac=sign_status")
        .add("uid", AppConfig.uid)
        .add("t", NetUtils.time)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("id", id)
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)
        .toClass<Code<Int>>()
        .await()
    if (data.code == 1) data.data?.let(listener) else NetUtils.showToast(data.message)
}

/** Reports task [id] (of [type]) done, so its reward can be claimed; calls back on success. */
class SubmitTaskRequest(
    private val id: String,
    private val type: Int,
    private val listener: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sent as a form POST with id and type as form fields, while ct and ac stay in the URL
        // query.
        val data = RxHttp.postForm(ApiConfig.BASEURLV3 + "?ct=app&ac=submit_task")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("id", id)
            .add("type", type)
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Code<String>>()
            .await()
        // The reply's string data is dropped, so the listener gets no reward figures.
        if (data.code == 1) listener() else NetUtils.showToast(data.message)
    }
}

/** Loads the daily and newbie tasks with the user's progress. */
class DailyTaskFetch(private val listener: (DailyTaskBean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A GET with only the signed base fields; no task id or page is sent.
        val data = RxHttp.get(ApiConfig.BASEURLV3 + "?ct=app&ac=daily_task")
            .add("uid", AppConfig.uid)
            .add("t", NetUtils.time)
            .add("sign", NetUtils.httpSign(AppConfig.uid))
            .add("member_id", AppConfig.sub)
            .add("language", AppConfig.language)
            .toClass<Code<DailyTaskBean>>()
            .await()
        // Code 1 with null data calls nothing.
        if (data.code == 1) data.data?.let(listener) else NetUtils.showToast(data.message)
    }
}

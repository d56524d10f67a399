// Stand-in for RxLife-Coroutine (not served): a scope on the main thread whose failures are logged, not thrown.
package com.rxlife.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RxLifeScope {
    /**
     * Never cancelled; RxLife's scope is cancelled on close or its lifecycle's end.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(CoroutineExceptionHandler { _, e -> Log.e("RxLifeScope", "request failed", e) }, block = block)
}

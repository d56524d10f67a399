/*
 * Every method has an empty default body, so an unhandled call does nothing. Payloads are typed
 * Any, so the receiver casts them.
 */
package com.elvonex.core.listeners

/** The answer of a request, handed back to the screen; each screen overrides the calls its request makes. */
interface GiftResultCallback {
    fun onError(error: String) {}
    fun error(error: String) {}
    fun success() {}
    fun onSuccess(bean: Any) {}
    fun onResult(bean: Any) {}
    fun onData(lists: Any) {}
    fun onUserInfo(user: Any) {}
    fun onPage(beans: Any, cur: Int, max: Int) {}
    fun onPageResult(succ: Any, p: Int, max: Int) {}
    fun onCheckFailed() {}
}

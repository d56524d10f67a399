/*
 * Provides shared test plumbing: one server for the whole run, a reset between tests, a
 * looper-driven wait that also tracks requests in flight, and a way to override one route for the
 * length of a block.
 */
package com.tellerel.core

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.Server

/** The backend stand-in, started once on a free port; the app's "api.host" setting points at it. */
object Backend {
    /**
     * Because server is lazy, api.host is set only when server is first touched, which reset does,
     * so reset must run before the app reads that property.
     */
    val server: Server by lazy { Server().start().also { System.setProperty("api.host", it.url) } }

    /** Starts the stand-in if need be and puts its state back to the seed; an earlier test's requests no longer count. */
    fun reset() {
        // Without this, a count left over from an earlier test would keep waitFor waiting.
        rxhttp.inFlight.set(0)
        server.reset()
    }
}

/** Runs the main looper until [done] holds and no request is in flight, failing after ten seconds. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!(done() && rxhttp.inFlight.get() <= 0) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    // Only done() decides the outcome, so requests still in flight at the deadline do not fail the
    // test.
    assertTrue("timed out", done())
}

/** Answers [route] with [answer] (given the request and the route's own handler) until [block] ends, then puts the route back. */
fun withRoute(route: String, answer: (server.Request, (server.Request) -> Any?) -> Any?, block: () -> Unit) {
    val given = Backend.server.routes[route]!!
    Backend.server.routes[route] = { answer(it, given) }
    // The finally puts the original handler back even when block throws.
    try { block() } finally { Backend.server.routes[route] = given }
}

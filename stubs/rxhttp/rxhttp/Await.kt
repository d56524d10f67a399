// Stand-in for RxHttp 2.6.x's coroutine calls (not served): requests run on OkHttp off the main thread.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Request
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

/** A request that can be sent. */
abstract class IRxHttp {
    abstract fun buildRequest(): Request
}

/** A request paired with the parser of its reply. */
interface IAwait<T> {
    suspend fun await(): T
}

/** Requests sent whose reply has not yet come back to the caller's thread (the tests wait for none before they end). */
val inFlight = AtomicInteger()

fun <T> IRxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = try {
        inFlight.incrementAndGet()
        // Blocks an IO thread on execute; cancelling the coroutine leaves the call running, while
        // RxHttp enqueues it and cancels it too.
        withContext(Dispatchers.IO) { RxHttp.client.newCall(buildRequest()).execute().use { parser.onParse(it) } }
    } finally {
        inFlight.decrementAndGet()
    }
}

inline fun <reified T> IRxHttp.toClass(): IAwait<T> = toParser(object : SimpleParser<T>() {})

suspend fun <T> IRxHttp.await(parser: Parser<T>): T = toParser(parser).await()

/** Awaits the reply; [onSuccess] gets it only when the request and parsing succeed. */
suspend fun <T> IAwait<T>.awaitResult(onSuccess: (T) -> Unit): Result<T> =
    runCatching { await() }.onSuccess(onSuccess)

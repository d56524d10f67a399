// The backend stand-in: the app's own server cannot be had, so this plain JVM HTTP server answers the
// routes the app calls, from state seeded by seed.json and changed by the calls.
package server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

typealias Row = MutableMap<String, Any?>

/** A request: its path and its query and form parameters. */
class Request(val path: String, val params: Map<String, String>) {
    fun str(key: String) = params[key] ?: ""
    fun int(key: String, default: Int = 0) = params[key]?.toIntOrNull() ?: default
}

fun Row.num(key: String) = (this[key] as? Number)?.toInt() ?: this[key]?.toString()?.toIntOrNull() ?: 0

fun Row.long(key: String) = num(key).toLong()

fun Row.str(key: String) = when (val v = this[key]) {
    null -> ""
    is Number -> v.toLong().toString()
    else -> v.toString()
}

/** Thrown by a route to answer with a failure. */
class Failure(message: String, val code: Int = 0) : Exception(message)

class Server(port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The routes by "ct/ac" or, for a request with no ct, by path. */
    val routes = HashMap<String, (Request) -> Any?>()

    /** The server's state: tables of rows, as seed.json gives them and the calls change them. */
    lateinit var state: MutableMap<String, Any?>
        private set

    val url get() = "http://127.0.0.1:${http.address.port}"

    init {
        reset()
        gameRoutes()
        gameDetailRoutes()
        loginRoutes()
        wealRoutes()
        userRoutes()
        gameTabRoutes()
        circleRoutes()
        homeRoutes()
        liveRoutes()
        videoRoutes()
        dealRoutes()
        http.createContext("/") { handle(it) }
        http.executor = Executors.newFixedThreadPool(4)
    }

    /** Puts the state back to the seed. */
    @Synchronized
    fun reset() {
        @Suppress("UNCHECKED_CAST")
        state = gson.fromJson(javaClass.getResource("/seed.json")!!.readText(), Map::class.java) as MutableMap<String, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    fun table(name: String) = state.getOrPut(name) { ArrayList<Row>() } as MutableList<Row>

    /** The user whose token the request sends as uid; fails when no one has it. */
    fun user(req: Request): Row = table("users").firstOrNull { it["token"] == req.str("uid") && req.str("uid").isNotEmpty() }
        ?: throw Failure("请先登录")

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val params = LinkedHashMap<String, String>()
        decode(exchange.requestURI.rawQuery, params)
        if (exchange.requestMethod == "POST") decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), params)
        val route = if (params.containsKey("ct")) "${params["ct"]}/${params["ac"].orEmpty()}" else exchange.requestURI.path
        val handler = routes[route]
        val (status, reply) = if (handler == null) 404 to fail("no route $route") else 200 to try {
            synchronized(this) { handler(Request(exchange.requestURI.path, params)) }
        } catch (e: Failure) {
            fail(e.message ?: "", e.code)
        }
        val body = (if (reply is String) reply else gson.toJson(reply)).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (reply is String) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun decode(text: String?, into: MutableMap<String, String>) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val i = it.indexOf('=')
            val key = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
            into[key] = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
    }

    companion object {
        val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    }
}

fun ok(data: Any?, message: String = "ok") = mapOf("code" to 1, "message" to message, "data" to data)

fun fail(message: String, code: Int = 0) = mapOf("code" to code, "message" to message, "data" to null)

/** Page p (from 1) of [rows], [size] to a page, with p and max_p. */
fun page(rows: List<Any?>, p: Int, size: Int = 10): Map<String, Any?> {
    val maxP = maxOf(1, (rows.size + size - 1) / size)
    val from = ((p.coerceAtLeast(1) - 1) * size).coerceAtMost(rows.size)
    return mapOf("code" to 1, "message" to "ok", "data" to rows.subList(from, minOf(rows.size, from + size)), "p" to p, "max_p" to maxP)
}

/** Runs the stand-in on the port given as the first argument (8080 if none) until stopped. */
fun main(args: Array<String>) {
    val server = Server(args.firstOrNull()?.toInt() ?: 8080).start()
    println("backend stand-in at ${server.url}")
}

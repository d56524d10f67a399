// Stand-in for RxHttp 2.6.x (not served): only the request factories and parameters the app calls,
// building real OkHttp requests.
package rxhttp.wrapper.param

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.IRxHttp

/** The request factories. */
class RxHttp {
    /**
     * Each url must be absolute, because OkHttp throws on a relative one; RxHttp instead puts its
     * default domain in front of a relative url.
     */
    companion object {
        @JvmStatic
        fun get(url: String) = RxHttpNoBodyParam(url)

        @JvmStatic
        fun postForm(url: String) = RxHttpFormParam(url)

        @JvmStatic
        fun postJson(url: String) = RxHttpJsonParam(url)

        internal val client = OkHttpClient()
    }
}

/** A GET request whose parameters go into the query. */
class RxHttpNoBodyParam(private val url: String) : IRxHttp() {
    private val params = ArrayList<Pair<String, Any?>>()

    fun add(key: String, value: Any?) = apply { params.add(key to value) }

    override fun buildRequest(): Request {
        val builder = url.toHttpUrl().newBuilder()
        params.forEach { (k, v) -> if (v != null) builder.addQueryParameter(k, v.toString()) }
        return Request.Builder().url(builder.build()).get().build()
    }
}

/** A POST request with a form body. */
class RxHttpFormParam(private val url: String) : IRxHttp() {
    private val params = ArrayList<Pair<String, Any?>>()

    fun add(key: String, value: Any?) = apply { params.add(key to value) }

    override fun buildRequest(): Request {
        val body = FormBody.Builder()
        params.forEach { (k, v) -> if (v != null) body.add(k, v.toString()) }
        return Request.Builder().url(url).post(body.build()).build()
    }
}

/** A POST request with a JSON object body. */
class RxHttpJsonParam(private val url: String) : IRxHttp() {
    private val json = JSONObject()

    fun addAll(jsonObject: String) = apply {
        val other = JSONObject(jsonObject)
        other.keys().forEach { json.put(it, other.get(it)) }
    }

    override fun buildRequest(): Request = Request.Builder().url(url)
        .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
}

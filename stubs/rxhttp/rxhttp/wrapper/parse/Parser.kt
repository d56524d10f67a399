// Stand-in for RxHttp 2.6.x's parsers (not served): Gson reads the reply into the captured type.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface Parser<T> {
    fun onParse(response: Response): T
}

/** Parses the reply body as T, the type argument a subclass gives. */
abstract class SimpleParser<T> protected constructor() : Parser<T> {
    private val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    override fun onParse(response: Response): T {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.request.url}")
        val body = response.body!!.string()
        @Suppress("UNCHECKED_CAST")
        return if (type == Void::class.java) null as T else Gson().fromJson<T>(body, type)
            ?: throw IOException("empty reply from ${response.request.url}")
    }
}

// Stand-in for JiGuang one-key login (cn.jiguang.verifysdk, not served): a plain verifier whose
// login hands back a token for this device (kept in the app's preferences) with code 6000, the
// SDK's success code; the server stand-in knows the device by it.
package cn.jiguang.verifysdk.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.util.UUID

fun interface VerifyListener {
    fun onResult(code: Int, content: String, operator: String, operatorReturn: JSONObject?)
}

fun interface RequestCallback<T> {
    fun onResult(code: Int, msg: T)
}

fun interface PreLoginListener {
    fun onResult(code: Int, content: String, operatorReturn: JSONObject?)
}

abstract class AuthPageEventListener {
    abstract fun onEvent(cmd: Int, msg: String)
}

class LoginSettings {
    var autoFinish = false
    var timeout = 0
    var authPageEventListener: AuthPageEventListener? = null
}

class JVerifyUIConfig private constructor(val navText: String) {
    class Builder {
        private var navText = ""
        fun setNavText(text: String) = apply { navText = text }
        fun build() = JVerifyUIConfig(navText)
    }
}

object JVerificationInterface {
    private const val SUCCESS = 6000
    private const val OPERATOR = "CM"
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(context: Context, timeout: Int, callback: RequestCallback<String>) {
        main.post { callback.onResult(8000, "init success") }
    }

    @JvmStatic
    fun setDebugMode(debug: Boolean) {}

    /** The device can verify its number. */
    @JvmStatic
    fun checkVerifyEnable(context: Context) = true

    @JvmStatic
    fun preLogin(context: Context, timeout: Int, listener: PreLoginListener) {
        main.post { listener.onResult(7000, "preLogin success", null) }
    }

    /**
     * Ignores the config, since no authorization page is ever shown here; the SDK styles its login
     * page with it.
     */
    @JvmStatic
    fun setCustomUIWithConfig(config: JVerifyUIConfig) {}

    /** Verifies this device and hands its token to [listener]. */
    @JvmStatic
    fun loginAuth(context: Context, settings: LoginSettings, listener: VerifyListener) {
        // No authorization page opens, and settings is ignored, so its page event listener is
        // never called. The token is made once, kept in preferences, and handed back on every
        // login, while the SDK issues a new token for each login.
        val prefs = context.getSharedPreferences("jverify", Context.MODE_PRIVATE)
        val token = prefs.getString("token", null)
            ?: "jv-${UUID.randomUUID()}".also { prefs.edit().putString("token", it).apply() }
        main.post { listener.onResult(SUCCESS, token, OPERATOR, null) }
    }
}

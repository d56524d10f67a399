/*
 * Shared helpers that the request code signs and encrypts with: a timestamp in seconds, salted MD5
 * signs, AES encryption of payloads, and toasts posted to the main thread. init must run before
 * any toast is shown, because showToast reads the stored context.
 */
package com.elvonex.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.widget.Toast
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Signing, the login payload's encryption and toasts for the network layer. */
object NetUtils {
    /** The key the login payloads are encrypted with; the server holds the same. */
    private const val AES_KEY = "YOUR_AES_KEY_16B"

    /**
     * Appended after the signed values before hashing, so the server has to append the same string
     * to check a sign.
     */
    private const val SIGN_SALT = "YOUR_SIGN_SALT"

    /**
     * Holds only the application context, so keeping it in this object keeps no activity alive. It
     * stays unset until init runs.
     */
    private lateinit var context: Context

    /**
     * Bound to the main looper, so showToast can be called from any thread.
     */
    private val main = Handler(Looper.getMainLooper())

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** The current time in seconds, sent as t. */
    val time: String get() = (System.currentTimeMillis() / 1000).toString()

    /** The sign of a request: the digest of the user's token with the salt. */
    fun httpSign(uid: String) = digest(uid + SIGN_SALT)

    /** The sign of a registration: the digest of the user name and password with the salt. */
    fun httpSign(userName: String, password: String) = digest(userName + password + SIGN_SALT)

    /** The MD5 digest of [text], in lower-case hex. */
    fun digest(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** [text] encrypted with AES/ECB/PKCS5Padding under the app's key, in Base64. */
    fun aesEcb(text: String): String {
        // With PKCS5 padding the output is always a whole number of 16-byte blocks: 5 bytes of
        // text become one block, and 16 bytes become two.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The key's UTF-8 bytes must number 16, 24 or 32, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    fun showToast(message: String?) {
        // A null or empty message is dropped, so callers can pass a reply's message without
        // checking it.
        if (message.isNullOrEmpty()) return
        // If init never ran, reading context fails inside this posted block, on the main thread.
        main.post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}

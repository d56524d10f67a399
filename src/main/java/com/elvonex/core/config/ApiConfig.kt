/*
 * Builds every server address from one host, read from a system property once, when the object
 * first loads; changing the property later has no effect.
 */
package com.elvonex.core.config

/** The server's addresses. */
object ApiConfig {
    /** The server: the "api.host" setting, this machine by default. */
    private val HOST: String = System.getProperty("api.host") ?: "http://127.0.0.1:8080"

    /** The first API version. */
    val BASEURL = "$HOST/v1"

    /** The third API version. */
    val BASEURLV3 = "$HOST/v3"

    /** The root of the web pages the app opens. */
    val baseUrl = HOST

    fun payBaseUrl() = "$HOST/pay"

    /** The value of the header that image requests carry. */
    fun imageHeaderValue() = HOST
}

/*
 * Reads and writes a private preferences file named config, and reads the app's string and boolean
 * resources, through MyApplication.instance on every call. Writes use apply, so they return at
 * once; a read in the same process still sees the new value straight away. The feature switches
 * fall back to bundled boolean resources until a value is stored under their key.
 */
package com.elvonex.core.consts

import android.content.Context
import android.content.SharedPreferences
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.utils.StartupInfo

/** The app's settings and the signed-in user, kept in the app's preferences. */
object AppConfig {
    /**
     * This is a getter rather than a stored value, so the preferences are first touched when a
     * setting is read.
     */
    private val prefs: SharedPreferences
        get() = MyApplication.instance.getSharedPreferences("config", Context.MODE_PRIVATE)

    /**
     * The default is a boolean resource id, not a value: a stored value wins, else the resource's
     * value. For example, isQqEnabled with nothing stored returns R.bool.qq_enabled.
     */
    private fun flag(key: String, default: Int) = prefs.getBoolean(key, MyApplication.instance.resources.getBoolean(default))

    /** The signed-in user's token, empty when nobody is signed in. */
    val uid: String get() = prefs.getString("uid", "") ?: ""

    /**
     * Writes under the key uid, the same key the uid getter reads.
     */
    fun saveToken(token: String) = prefs.edit().putString("uid", token).apply()

    /** The channel the app is published through, sent as member_id. */
    val sub: String get() = MyApplication.instance.getString(R.string.member_id)

    /** The language the server answers in. */
    val language: String get() = MyApplication.instance.getString(R.string.server_language)

    /** The game whose detail is open. */
    var gid: String
        get() = prefs.getString("gid", "") ?: ""
        set(value) = prefs.edit().putString("gid", value).apply()

    fun setGameName(name: String) = prefs.edit().putString("game_name", name).apply()

    /**
     * Comes from the string resource on each call; it is never stored in preferences.
     */
    fun getAppName(): String = MyApplication.instance.getString(R.string.app_name)

    /**
     * Each of these four switches falls back to the bool resource with the same name as its key.
     */
    fun isLiveEnabled() = flag("live_enabled", R.bool.live_enabled)

    fun isOneKeyEnabled() = flag("one_key_enabled", R.bool.one_key_enabled)

    fun isQqEnabled() = flag("qq_enabled", R.bool.qq_enabled)

    fun isWxEnabled() = flag("wx_enabled", R.bool.wx_enabled)

    /**
     * On until false is stored.
     */
    var danmakuEnabled: Boolean
        get() = prefs.getBoolean("danmaku", true)
        set(value) = prefs.edit().putBoolean("danmaku", value).apply()

    /**
     * Neither value has a setter here; with nothing stored, caching while playing is on and
     * auto-play is allowed.
     */
    val cacheWithPlay: Boolean get() = prefs.getBoolean("cache_with_play", true)

    val disableAutoPlay: Boolean get() = prefs.getBoolean("disable_auto_play", false)

    fun isVoiceOn() = prefs.getBoolean("voice_on", false)

    fun setVoiceOn(on: Boolean) = prefs.edit().putBoolean("voice_on", on).apply()

    /** Videos play while their page is shown. */
    fun isVideoPlaying() = !prefs.getBoolean("video_hidden", false)

    /**
     * Stores the inverse of what isVideoPlaying reports: hidden true makes isVideoPlaying return
     * false.
     */
    fun setVideoHidden(hidden: Boolean) = prefs.edit().putBoolean("video_hidden", hidden).apply()

    fun setPageNavigationEnabled(enabled: Boolean) = prefs.edit().putBoolean("page_navigation", enabled).apply()

    /** The home page's top tabs, as JSON. */
    fun getIndexTopJson(): String = prefs.getString("index_top", null) ?: MyApplication.instance.getString(R.string.index_top_json)

    /** The circle page's top tabs, as JSON. */
    fun getTopsJson(): String = prefs.getString("tops", null) ?: MyApplication.instance.getString(R.string.tops_json)

    /**
     * Null until setDeviceId has stored a value.
     */
    fun getDeviceId(): String? = prefs.getString("device_id", null)

    fun setDeviceId(id: String) = prefs.edit().putString("device_id", id).apply()

    /**
     * Camera and phone states both read 0 when nothing has been stored; any other value is
     * whatever their setter was given.
     */
    fun getCameraPermissionState() = prefs.getInt("camera_permission", 0)

    fun setCameraPermissionState(state: Int) = prefs.edit().putInt("camera_permission", state).apply()

    fun getPhonePermissionState() = prefs.getInt("phone_permission", 0)

    fun setPhonePermissionState(state: Int) = prefs.edit().putInt("phone_permission", state).apply()

    /** Keeps the facts of the latest start. */
    fun setStartupInfo(info: StartupInfo) =
        prefs.edit().putLong("startup_time", info.time).putString("startup_version", info.versionName).apply()


    /** The keys of the share and sign-in SDKs. */
    class SdkConfig(val umappid: String, val wxAppid: String, val wxAppsecret: String, val qqAppid: String, val qqAppKey: String)

    fun getSdkConfig() = SdkConfig("YOUR_UMENG_APPKEY", "YOUR_WX_APPID", "YOUR_WX_APPSECRET", "YOUR_QQ_APPID", "YOUR_QQ_APPKEY")
}

package com.elvonex.atools.util

/** Time helpers. */
object TimeUtils {
    /** The current time in seconds. */
    fun currentTime(): Long = System.currentTimeMillis() / 1000
}

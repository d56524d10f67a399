/*
 * Gives the screens that send extras and the screens that read them the same key strings; only
 * payMode is a constant.
 */
package com.elvonex.core.constants

/** Keys of the extras that screens hand each other. */
object ExtraKeyConstants {
    const val payMode = "payMode"

    fun titleKey() = "title"

    fun urlKey() = "url"

    fun typeKey() = "type"

    fun idKey() = "id"

    fun smallKey() = "small"

    /** The header that image requests carry. */
    fun imageHeaderKey() = "Referer"
}

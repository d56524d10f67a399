/*
 * Carries a status and four text fields, of which only total is nullable.
 */
package com.elvonex.core.beans

data class SubOption(
    val status: Int,
    val submit: String,
    val `true`: String,
    val jiangli: String,
    val total: String?
)

package com.elvonex.core.beans

/** A reply of the server: code 1 is success, message says what happened, data is the payload. */
class Code<T>(var code: Int = 0, var message: String = "", var data: T? = null)

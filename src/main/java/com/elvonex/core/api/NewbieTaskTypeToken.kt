/*
 * Declares a response parser that yields Codes wrapping a Task.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Task
import rxhttp.wrapper.parse.SimpleParser

/**
 * Subclassing keeps the generic type for SimpleParser to read at runtime.
 */
class NewbieTaskTypeToken: SimpleParser<Codes<Task>>()

package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/** Reads the reply to leaving a group; only code and message count. */
class EscQunParser : SimpleParser<Code<Any>>()

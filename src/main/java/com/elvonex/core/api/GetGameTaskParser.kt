package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/** Reads the reply to enrolling in a game task; only code and message count. */
class GetGameTaskParser : SimpleParser<Code<Any>>()

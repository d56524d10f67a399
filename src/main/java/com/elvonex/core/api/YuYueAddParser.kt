package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/** Reads the reply to reserving or cancelling a game; only code and message count. */
class YuYueAddParser : SimpleParser<Code<Any>>()

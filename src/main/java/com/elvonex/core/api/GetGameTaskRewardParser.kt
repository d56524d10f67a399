package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/** Reads the reply to claiming a game task's reward; only code and message count. */
class GetGameTaskRewardParser : SimpleParser<Code<Any>>()

package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/** Reads a cloud phone's status check; only code and message count. */
class YunphoneStatusParser : SimpleParser<Code<Any>>()

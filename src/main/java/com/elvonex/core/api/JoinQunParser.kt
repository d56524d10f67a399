package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/** Reads the reply to joining a group: data is the group's page. */
class JoinQunParser : SimpleParser<Code<String>>()

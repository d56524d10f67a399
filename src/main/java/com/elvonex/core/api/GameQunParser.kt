package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.QunInfo
import rxhttp.wrapper.parse.SimpleParser

/** Reads a game's group chat. */
class GameQunParser : SimpleParser<Code<QunInfo>>()

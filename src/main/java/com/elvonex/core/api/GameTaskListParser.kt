package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameTaskBean
import rxhttp.wrapper.parse.SimpleParser

/** Reads a page of play-to-earn tasks. */
class GameTaskListParser : SimpleParser<Codes<GameTaskBean>>()

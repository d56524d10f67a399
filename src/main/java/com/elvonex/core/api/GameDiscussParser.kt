package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameDiscuss
import rxhttp.wrapper.parse.SimpleParser

/** Reads a page of a game's comments. */
class GameDiscussParser : SimpleParser<Codes<GameDiscuss>>()

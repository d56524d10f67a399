package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import rxhttp.wrapper.parse.SimpleParser

/** Reads a page of a category's games. */
class GameSortParser : SimpleParser<Codes<Game>>()

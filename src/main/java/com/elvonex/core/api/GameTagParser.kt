package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.IndexTop
import rxhttp.wrapper.parse.SimpleParser

/** Reads the tabs of a game's detail. */
class GameTagParser : SimpleParser<Codes<IndexTop>>()

package com.elvonex.core.api

import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/** Reads a category's slides and page of games. */
class GameChosenParser : SimpleParser<Code<Chosen>>()

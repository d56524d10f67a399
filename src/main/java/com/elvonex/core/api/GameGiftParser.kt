package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GameGift
import rxhttp.wrapper.parse.SimpleParser

/** Reads a game's gift packs. */
class GameGiftParser : SimpleParser<Code<GameGift>>()

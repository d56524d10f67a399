package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.YuYue
import rxhttp.wrapper.parse.SimpleParser

/** Reads the user's reserved games. */
class YuYueListParser : SimpleParser<Codes<YuYue>>()

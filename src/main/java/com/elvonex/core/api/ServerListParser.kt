package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.ServerV3
import rxhttp.wrapper.parse.SimpleParser

/** Reads a page of server openings. */
class ServerListParser : SimpleParser<Codes<ServerV3>>()

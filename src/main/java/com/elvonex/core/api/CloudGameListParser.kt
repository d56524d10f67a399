package com.elvonex.core.api

import com.elvonex.core.beans.CloudGameBean
import com.elvonex.core.beans.Codes
import rxhttp.wrapper.parse.SimpleParser

/** Reads the user's cloud phones. */
class CloudGameListParser : SimpleParser<Codes<CloudGameBean>>()

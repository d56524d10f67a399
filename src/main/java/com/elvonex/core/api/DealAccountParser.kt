package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DealAccount
import rxhttp.wrapper.parse.SimpleParser

/** Reads a page of the account market. */
class DealAccountParser : SimpleParser<Codes<DealAccount>>()

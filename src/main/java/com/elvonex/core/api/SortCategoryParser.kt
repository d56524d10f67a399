package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Sort
import rxhttp.wrapper.parse.SimpleParser

/** Reads the game categories. */
class SortCategoryParser : SimpleParser<Codes<Sort>>()

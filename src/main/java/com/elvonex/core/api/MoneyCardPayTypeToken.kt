package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MoneyCardPayBean

import rxhttp.wrapper.parse.SimpleParser

/** Parser type for a money card payment response. */
internal class MoneyCardPayTypeToken : SimpleParser<Code<MoneyCardPayBean>>()

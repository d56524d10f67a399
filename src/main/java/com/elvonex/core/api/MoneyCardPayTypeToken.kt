package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MoneyCardPayBean

import j.i.k.e_2

/** Parser type for a money card payment response. */
internal class MoneyCardPayTypeToken : e_2<Code<MoneyCardPayBean>>()

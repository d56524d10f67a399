package com.elvonex.core.beans

/** The reply to an SMS code request: the session the code belongs to; reg 0 = no account with the phone yet. */
data class SmsResult(val sessionid: String = "", val reg: Int = 0)

package com.elvonex.core.beans

/** A message to the user. */
class Notice(var id: String = "", var title: String = "", var time: String = "")

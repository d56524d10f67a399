package com.elvonex.core.beans

/** A group shown above the circle feed; url is its page. */
class QunBean(var name: String = "", var title: String = "", var icon: String = "", var url: String = "")

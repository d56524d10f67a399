package com.elvonex.core.beans

/** An article of the news and guides lists. */
class News(var id: String = "", var title: String = "", var image: String = "", var time: String = "")

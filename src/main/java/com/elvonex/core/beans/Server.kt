package com.elvonex.core.beans

/** A server opening of a game: date time1 "MM-dd", time time2 "HH:mm", its name (type); status "1" has opened. */
class Server(var id: String = "", var time1: String = "", var time2: String = "", var type: String = "", var status: String = "0")

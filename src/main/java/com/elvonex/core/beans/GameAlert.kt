package com.elvonex.core.beans

/** A row of a game's information sheet; url is a page its content links to. */
class GameAlert(var name: String = "", var content: String = "", var url: String? = null)

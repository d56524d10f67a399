package com.elvonex.core.beans

/** A category's page on the category screen: its banner slides and a page of its games. */
class Chosen(var slide: ArrayList<Slide> = ArrayList(), var game: Page = Page()) {
    /** Page p of max_p of the category's games, with the games it recommends. */
    class Page(
        var p: Int = 1,
        var max_p: Int = 1,
        var list: ArrayList<Game> = ArrayList(),
        var tuijian: ArrayList<Game> = ArrayList()
    )
}

/*
 * A response wrapper: code and message beside a Data object.
 */
package com.elvonex.core.beans

/** The featured home feed: its banner games (slide), top recommendations, function entries and category sections. */
class HomeNewBean(var code: Int = 0, var message: String = "", var data: Data = Data()) {
    /**
     * All four sections default to empty lists, so a section that is missing reads as empty rather
     * than null.
     */
    class Data(
        var slide: ArrayList<GameNew> = ArrayList(),
        var tuijian: ArrayList<GameNew> = ArrayList(),
        var gongneng: ArrayList<Nav> = ArrayList(),
        var fenlei: ArrayList<GameNew> = ArrayList()
    )
}

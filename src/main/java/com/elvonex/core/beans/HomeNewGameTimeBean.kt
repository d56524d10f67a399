/*
 * Wraps code, message and a Data of calendar dates.
 */
package com.elvonex.core.beans

/** The new-game calendar's dates (value yyyy-MM-dd) and the index of today's. */
class HomeNewGameTimeBean(var code: Int = 0, var message: String = "", var data: Data = Data()) {
    /**
     * selectIndex defaults to 0, which points at the first date of list.
     */
    class Data(var list: ArrayList<NewGameTime> = ArrayList(), var selectIndex: Int = 0) {
        /**
         * select marks one date as chosen and starts false.
         */
        class NewGameTime(var value: String = "", var select: Boolean = false)
    }
}

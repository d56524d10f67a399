/*
 * Unlike the other wrappers, data is nullable and defaults to null, so it has to be checked before
 * it is iterated.
 */
package com.elvonex.core.beans

/** The popularity sections: each a category (id, name) and its games. */
class HomeRenQiBean(var code: Int = 0, var message: String = "", var data: ArrayList<HomeRenQi>? = null) {
    class HomeRenQi(var id: String = "", var name: String = "", var list: ArrayList<GameNew> = ArrayList())
}

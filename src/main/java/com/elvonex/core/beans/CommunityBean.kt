package com.elvonex.core.beans

/** A community's board. */
class CommunityBean {
    /** The community: name, icon, follow state and its board categories (fenlei). */
    class Data(var id: String = "", var name: String = "", var icon: String = "", var isGuanzhu: Boolean = false,
               var fenlei: ArrayList<Fenlei> = ArrayList()) {
        /** A board category: its tab name and the type its posts are listed by. */
        class Fenlei(var name: String = "", var type: Int = 0)
    }
}

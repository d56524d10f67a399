package com.elvonex.core.beans

/** The community directory. */
class CommunityListBean {
    /** A community: its name, icon, post count and whether the user follows it. */
    class Data(var id: String = "", var name: String = "", var icon: String = "", var num: String = "0", var isGuanzhu: Boolean = false)
}

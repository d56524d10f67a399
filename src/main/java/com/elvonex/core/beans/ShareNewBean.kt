package com.elvonex.core.beans

/** The user's invite code and the link that registers with it. */
class ShareNewBean(var inviteCode: String = "", var link: String = "") {
    /** A step of how inviting works. */
    class Liucheng(var title: String = "")
}

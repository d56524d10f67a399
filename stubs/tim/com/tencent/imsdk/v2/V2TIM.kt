// Stand-in for the Tencent IM SDK (V2TIM): not the vendor's code. A small in-process messaging
// service with only the calls the app makes: users log in with an id and a signature, groups hold
// their members, and a group text message reaches the listeners of the group's other members.
package com.tencent.imsdk.v2

interface V2TIMCallback {
    fun onSuccess()
    fun onError(code: Int, desc: String?)
}

interface V2TIMValueCallback<T> {
    fun onSuccess(t: T?)
    fun onError(code: Int, desc: String?)
}

class V2TIMGroupInfoResult(val resultCode: Int, val resultMessage: String, val groupInfo: V2TIMGroupInfo?)

class V2TIMGroupInfo(val groupID: String, val memberCount: Int)

class V2TIMGroupMemberInfo(val userID: String, val nickName: String)

class V2TIMMessage(val msgID: String, val sender: String, val groupID: String, val text: String)

abstract class V2TIMSimpleMsgListener {
    open fun onRecvGroupTextMessage(msgID: String, groupID: String, sender: V2TIMGroupMemberInfo, text: String) {}
}

class V2TIMGroupManager internal constructor() {
    /** Each group's info; a group is open once its room is, so every id given is a group here. */
    fun getGroupsInfo(groupIDList: List<String?>, callback: V2TIMValueCallback<List<V2TIMGroupInfoResult>>) {
        if (V2TIMManager.loginUser == null) return callback.onError(6014, "not logged in")
        callback.onSuccess(groupIDList.map { id ->
            if (id.isNullOrBlank()) V2TIMGroupInfoResult(10010, "group not found", null)
            else V2TIMGroupInfoResult(0, "", V2TIMGroupInfo(id, V2TIMManager.members(id).size))
        })
    }
}

class V2TIMManager private constructor() {
    companion object {
        private val instance = V2TIMManager()
        private val groupManager = V2TIMGroupManager()
        private val groups = HashMap<String, MutableSet<String>>()
        private val listeners = HashMap<V2TIMSimpleMsgListener, String>()
        private var seq = 0
        internal var loginUser: String? = null

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getGroupManager() = groupManager

        internal fun members(groupID: String) = groups.getOrPut(groupID) { LinkedHashSet() }

        /** Signs [userID] in; the signature must be the one its server issued (not blank here). */
        internal fun login(userID: String?, userSig: String?, callback: V2TIMCallback?) {
            if (userID.isNullOrBlank() || userSig.isNullOrBlank()) return callback?.onError(70001, "invalid user signature") ?: Unit
            loginUser = userID
            callback?.onSuccess()
        }
    }

    fun joinGroup(groupID: String, message: String?, callback: V2TIMCallback?) {
        val user = loginUser ?: return callback?.onError(6014, "not logged in") ?: Unit
        members(groupID).add(user)
        callback?.onSuccess()
    }

    fun addSimpleMsgListener(listener: V2TIMSimpleMsgListener) {
        listeners[listener] = loginUser ?: ""
    }

    fun removeSimpleMsgListener(listener: V2TIMSimpleMsgListener) {
        listeners.remove(listener)
    }

    /** Sends [text] to group [groupID]: the listeners of its other members receive it. */
    fun sendGroupTextMessage(text: String, groupID: String, priority: Int, callback: V2TIMValueCallback<V2TIMMessage>?): String? {
        val user = loginUser ?: return null.also { callback?.onError(6014, "not logged in") }
        if (user !in members(groupID)) return null.also { callback?.onError(10007, "not a group member") }
        val msg = V2TIMMessage("msg${++seq}", user, groupID, text)
        listeners.filter { it.value != user && it.value in members(groupID) }.keys.forEach {
            it.onRecvGroupTextMessage(msg.msgID, groupID, V2TIMGroupMemberInfo(user, user), text)
        }
        callback?.onSuccess(msg)
        return msg.msgID
    }
}

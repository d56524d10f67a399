// Stand-in for the Tencent IM SDK (V2TIM): not the vendor's code. A small in-process messaging
// service with only the calls the app makes: the SDK is set up once with an app id, users log in
// with an id and a signature, a group opens with its first member (the room's host) and holds its
// members, a group text message reaches the listeners of the group's other members, a member
// who joins is announced to the others, and a dismissed group to all its members.
package com.tencent.imsdk.v2

import android.content.Context

interface V2TIMCallback {
    fun onSuccess()
    fun onError(code: Int, desc: String?)
}

interface V2TIMValueCallback<T> {
    fun onSuccess(t: T?)
    fun onError(code: Int, desc: String?)
}

class V2TIMSDKConfig

class V2TIMGroupInfoResult(val resultCode: Int, val resultMessage: String, val groupInfo: V2TIMGroupInfo?)

class V2TIMGroupInfo(val groupID: String, val memberCount: Int)

class V2TIMGroupMemberInfo(val userID: String, val nickName: String, val faceUrl: String? = null)

class V2TIMUserFullInfo(val userID: String, val nickName: String, val customInfo: HashMap<String, ByteArray> = HashMap())

class V2TIMMessage(val msgID: String, val sender: String, val groupID: String, val text: String)

abstract class V2TIMSimpleMsgListener {
    open fun onRecvGroupTextMessage(msgID: String, groupID: String, sender: V2TIMGroupMemberInfo, text: String) {}
    open fun onRecvGroupCustomMessage(msgID: String, groupID: String, sender: V2TIMGroupMemberInfo, customData: ByteArray) {}
}

abstract class V2TIMGroupListener {
    open fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {}
    open fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {}
}

class V2TIMGroupManager internal constructor() {
    /** Each group's info: code 10010 for a group that has not opened. */
    fun getGroupsInfo(groupIDList: List<String?>, callback: V2TIMValueCallback<List<V2TIMGroupInfoResult>>) {
        if (V2TIMManager.loginUser == null) return callback.onError(6014, "not logged in")
        callback.onSuccess(groupIDList.map { id ->
            val members = V2TIMManager.groups[id]
            if (id == null || members == null) V2TIMGroupInfoResult(10010, "group not found", null)
            else V2TIMGroupInfoResult(0, "", V2TIMGroupInfo(id, members.size))
        })
    }
}

class V2TIMManager private constructor() {
    companion object {
        private val instance = V2TIMManager()
        private val groupManager = V2TIMGroupManager()
        internal val groups = HashMap<String, MutableSet<String>>()
        // Each listener with the user who was logged in when it was added.
        private val listeners = HashMap<V2TIMSimpleMsgListener, String>()
        private val groupListeners = HashMap<V2TIMGroupListener, String>()
        private var seq = 0
        private var sdkAppID = 0
        internal var loginUser: String? = null

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getGroupManager() = groupManager

        /** Signs [userID] in; the SDK must be set up and the signature the one its server issued (not blank here). */
        internal fun login(userID: String?, userSig: String?, callback: V2TIMCallback?) {
            if (sdkAppID == 0) return callback?.onError(6013, "sdk not initialized") ?: Unit
            if (userID.isNullOrBlank() || userSig.isNullOrBlank()) return callback?.onError(70001, "invalid user signature") ?: Unit
            loginUser = userID
            callback?.onSuccess()
        }
    }

    /** Sets the SDK up for app [sdkAppID]; false for an id that is not one. */
    fun initSDK(context: Context, sdkAppID: Int, config: V2TIMSDKConfig?): Boolean {
        if (sdkAppID <= 0) return false
        Companion.sdkAppID = sdkAppID
        return true
    }

    /** Joins group [groupID] (its first member opens it); the other members' group listeners hear of it. */
    fun joinGroup(groupID: String?, message: String?, callback: V2TIMCallback?) {
        val user = loginUser ?: return callback?.onError(6014, "not logged in") ?: Unit
        if (groupID.isNullOrBlank()) return callback?.onError(10015, "invalid group id") ?: Unit
        // Joining a group that no one has opened creates it here, while the real SDK refuses to
        // join a group that was never created.
        val members = groups.getOrPut(groupID) { LinkedHashSet() }
        // A member who joins again succeeds silently here, while the real SDK reports that the
        // user is already a member.
        if (members.add(user)) groupListeners.filter { it.value != user && it.value in members }.keys.forEach {
            it.onMemberEnter(groupID, mutableListOf(V2TIMGroupMemberInfo(user, "")))
        }
        callback?.onSuccess()
    }

    fun addSimpleMsgListener(listener: V2TIMSimpleMsgListener?) {
        // A listener added before login is kept with a blank user, and no group holds a blank
        // user, so it never hears a message. Group listeners are kept the same way. In the real
        // SDK, listeners hear the messages of whoever logs in later.
        if (listener != null) listeners[listener] = loginUser ?: ""
    }

    fun removeSimpleMsgListener(listener: V2TIMSimpleMsgListener) {
        listeners.remove(listener)
    }

    fun addGroupListener(listener: V2TIMGroupListener) {
        groupListeners[listener] = loginUser ?: ""
    }

    fun removeGroupListener(listener: V2TIMGroupListener) {
        groupListeners.remove(listener)
    }

    /** Dismisses group [groupID] (its members' group listeners hear of it); the caller must be a member. */
    fun dismissGroup(groupID: String?, callback: V2TIMCallback?) {
        val user = loginUser ?: return callback?.onError(6014, "not logged in") ?: Unit
        val members = groups[groupID]
        // Any member may dismiss the group here, while the real SDK lets only the group's owner
        // dismiss it.
        if (groupID == null || members == null || user !in members) return callback?.onError(10007, "not a group member") ?: Unit
        groups.remove(groupID)
        groupListeners.filter { it.value in members }.keys.forEach { it.onGroupDismissed(groupID, V2TIMGroupMemberInfo(user, "")) }
        callback?.onSuccess()
    }

    /** The profiles of [userIDList]; no nickname is set here, so each is blank. */
    fun getUsersInfo(userIDList: List<String>, callback: V2TIMValueCallback<List<V2TIMUserFullInfo>>) {
        if (loginUser == null) return callback.onError(6014, "not logged in")
        callback.onSuccess(userIDList.map { V2TIMUserFullInfo(it, "") })
    }

    /** Sends [text] to group [groupID]: the listeners of its other members receive it. */
    fun sendGroupTextMessage(text: String, groupID: String?, priority: Int, callback: V2TIMValueCallback<V2TIMMessage>?): String? {
        val user = loginUser ?: return null.also { callback?.onError(6014, "not logged in") }
        val members = groups[groupID]
        if (groupID == null || members == null || user !in members) return null.also { callback?.onError(10007, "not a group member") }
        val msg = V2TIMMessage("msg${++seq}", user, groupID, text)
        listeners.filter { it.value != user && it.value in members }.keys.forEach {
            it.onRecvGroupTextMessage(msg.msgID, groupID, V2TIMGroupMemberInfo(user, ""), text)
        }
        callback?.onSuccess(msg)
        return msg.msgID
    }
}

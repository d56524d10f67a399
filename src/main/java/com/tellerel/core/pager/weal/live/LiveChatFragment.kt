/*
 * Runs the chat panel of a live room. It joins the room's instant-messaging group, lists incoming
 * text, custom and member-join events, and lets the user send chat lines and gifts. The room info
 * comes in through the fragment arguments and is read in onViewCreated before the chat and game
 * card are set up, so every later step depends on it. Outgoing and incoming text share one format:
 * lines starting with playwith# carry gift data split on #, and become list entries or RoomGift
 * events on LiveEventBus. Listeners on the global V2TIMManager are added during setup and removed
 * in onDestroyView.
 */
package com.tellerel.core.pager.weal.live

import com.elvonex.core.NetUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvonex.core.beans.GiftUserInfo
import com.elvonex.core.beans.LiveRoomInfo
import com.elvonex.core.beans.RoomGift
import com.elvonex.core.consts.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentLivechatBinding
import com.tellerel.core.databinding.ItemGroupchatMsgBinding
import com.tellerel.core.dialog.show
import com.tellerel.core.dialog.showSendGiftDialog
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.pager.weal.live.adapter.LiveChatAdapter
import com.tellerel.core.pager.weal.live.bean.ChatMessage
import com.tellerel.core.utils.setVisible
import com.tellerel.core.utils.AppUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment
import org.jetbrains.anko.backgroundResource

class LiveChatFragment : BaseFragment() {
    /**
     * Stays null until onViewCreated reads it from the arguments; every room-id check and the game
     * card read it from here.
     */
    private var liveRoomInfo: LiveRoomInfo? = null

    companion object {
        /**
         * The info is stored under the same "LiveRoomInfo" key that onViewCreated reads back, so
         * the two keys must match.
         */
        fun newInstance(info: LiveRoomInfo): LiveChatFragment {
            val args = Bundle()
            args.putSerializable("LiveRoomInfo", info)
            val fragment = LiveChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView; nullable so the many binding?. calls simply skip work when no view
     * exists.
     */
    private var binding: FragmentLivechatBinding? = null
    private var chatAdapter = LiveChatAdapter()
    private var msgListener: MessageListener? = MessageListener()
    private var groupListener: V2TIMGroupListener? = null
    /**
     * Shared list handed to the gift dialog, cleared and refilled each time the dialog opens, so
     * it holds only the host.
     */
    var giftUsers = arrayListOf<GiftUserInfo>()

    private fun copyGameId(view: View) {
        // Only wired to the card's download button, and bindGameCard sets that up only when the
        // game id is non-null.
        AppUtils.startGameDetail(this, liveRoomInfo?.game?.id!!)
    }

    /**
     * The group listener is added before joining. The message listener is added only once the join
     * succeeds, so no chat text is handled for a group the user failed to enter.
     */
    fun initChat() {
        addGroupListener()
        V2TIMManager.getInstance()
            .joinGroup(liveRoomInfo?.room_id, "", object : V2TIMCallback {
                override fun onSuccess() {
                    V2TIMManager.getInstance().addSimpleMsgListener(msgListener)

                }

                override fun onError(code: Int, desc: String?) {

                    requireActivity().runOnUiThread {
                        NetUtils.showToast("进入失败，请重试")
                    }
                }
            })
        // The adapter is attached right away, so the header and any join events that arrive before
        // the first chat line have a list to land in.
        binding?.rvChat?.adapter = chatAdapter
        val headerView = ItemGroupchatMsgBinding.inflate(layoutInflater)
        headerView.tvMsg.setTextColor(resources.getColor(R.color.font_99))
        headerView.tvMsg.text = "${liveRoomInfo?.text}"
        chatAdapter.addHeaderView(headerView.root)
    }


    fun bindGameCard() {
        // A room without a game id takes the elvis branch and hides the whole card.
        liveRoomInfo?.game?.id?.let {
            binding?.itemGame?.setData(liveRoomInfo?.game)
            binding?.itemGame?.tvType?.text =
                "${liveRoomInfo?.game?.tuijianzhishu}  ${liveRoomInfo?.game?.type}"
            // If the recommendation value is null or not a number, toFloat throws. The rest of
            // this block is then skipped, so the rating stays enabled and the download button gets
            // no text or click handler.
            kotlin.runCatching {
                binding?.itemGame?.rb?.setGrade(liveRoomInfo?.game?.tuijianzhishu!!.toFloat())

                binding?.itemGame?.rb?.isEnabled = false
                binding?.itemGame?.tvDown?.text = "下载主播\n同款游戏"
                binding?.itemGame?.tvDown?.backgroundResource = R.drawable.bg_border_white_radius_4dp
                binding?.itemGame?.tvDown?.setOnClickListener {
                    copyGameId(it)
                }
            }
        } ?: binding?.itemGame?.root?.setVisible(false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLivechatBinding.inflate(inflater)
        // Binding expressions follow the activity's lifecycle rather than the fragment's.
        binding?.lifecycleOwner = requireActivity()
        // The layout's click handlers call into ChatActions, which is how the send, gift and
        // manager buttons reach this fragment.
        binding?.click = ChatActions()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initChat and bindGameCard, since both read liveRoomInfo.
        liveRoomInfo = arguments?.getSerializable("LiveRoomInfo") as LiveRoomInfo?
        initChat()
        bindGameCard()
    }


    inner class ChatActions {
        fun showSendDialog() {
            // Inside this callback, `this` is the text the user entered.
            requireActivity().showSendMessageDialog("说点什么。。。") {
                val entity = ChatMessage()
                val users: MutableList<String> = ArrayList()
                users.add(AppConfig.uid)
                // The own profile is fetched only to get a nickname for the local echo. The text
                // itself is sent at once below, without waiting for this lookup.
                V2TIMManager.getInstance().getUsersInfo(
                    users,
                    object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                        override fun onSuccess(infos: List<V2TIMUserFullInfo>?) {
                            entity.nickName = infos?.get(0)?.nickName
                            entity.content = this@showSendMessageDialog
                            entity.userID = AppConfig.uid
                            entity.type = 0
                            appendMessage(entity)

                        }

                        override fun onError(code: Int, desc: String?) {
                        }

                    })
                sendGroupMessage(this) {
                }
            }
        }

        fun showGiftDialog() {
            liveRoomInfo?.let {
                giftUsers.clear()
                // The host, built from live_uid, face and pet_name, is the only gift recipient
                // offered.
                giftUsers.add(GiftUserInfo(it.live_uid, it.face, it.pet_name))
                requireActivity().showSendGiftDialog(
                    liveRoomInfo?.room_id!!,
                    giftUsers,
                    { users, gift ->
                        val users: MutableList<String> = ArrayList()
                        users.add(AppConfig.uid)
                        V2TIMManager.getInstance()
                            .getUsersInfo(
                                users,
                                object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                                    override fun onSuccess(infos: List<V2TIMUserFullInfo>?) {
                                        infos?.forEach {
                                            val entity = ChatMessage()
                                            // Each entry reads the first profile, so a one-item
                                            // result yields one list line and one broadcast.
                                            entity.nickName = infos.get(0).nickName
                                            entity.content = "送 ${gift.name}  ×1"
                                            entity.userID = AppConfig.uid
                                            entity.type = 0
                                            appendMessage(entity)
                                            // For gift "Rose", content is "送 Rose  ×1" and the
                                            // sent text is "playwith#giftName#送 Rose  ×1".
                                            // Receivers split on # and show index 2, "送 Rose  ×1".
                                            sendGroupMessage("playwith#giftName#${entity.content}") {
                                            }
                                        }

                                    }

                                    override fun onError(code: Int, desc: String?) {
                                    }

                                })

                        // With img_type "0" the icon URL is sent, otherwise img. For example,
                        // "playwith#gift#0#<icon>#5" decodes on receivers to type "0", URL at
                        // index 3 and time 5. The local RoomGift event fires only after the send
                        // succeeds.
                        sendGroupMessage(
                            "playwith#gift#${gift.img_type}#${if (gift.img_type == "0") gift.icon else gift.img}#${gift.time}"
                        ) {
                            LiveEventBus.get<RoomGift>("RoomGift").post(gift)
                        }


                    }
                )
            }
        }

        fun showManagerDialog() {
            requireActivity().show(0) {
                // A result whose type is 1 closes the whole host activity, not just this fragment.
                if (it.type == 1) requireActivity().finish()
            }
        }
    }

    /**
     * SDK callbacks such as the profile lookups may arrive off the main thread, so the adapter is
     * changed on the UI thread. The list is then scrolled to its last position so the newest line
     * shows.
     */
    fun appendMessage(entity: ChatMessage) {
        requireActivity().runOnUiThread {
            chatAdapter.addData(entity)
            binding?.rvChat?.scrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    private inner class MessageListener : V2TIMSimpleMsgListener() {


        override fun onRecvGroupCustomMessage(
            msgID: String, groupID: String,
            sender: V2TIMGroupMemberInfo, customData: ByteArray
        ) {
            // The listener is global, so messages from other groups the user belongs to are
            // dropped here.
            if (groupID != liveRoomInfo?.room_id) return
            val text = String(customData, Charsets.UTF_8)
            // An exact match on this JSON text closes the room through the "closeRoom" event. Any
            // other custom payload is shown as plain chat text.
            if ("{\"type\":\"close\"}" == text) {
                LiveEventBus.get<Int>("closeRoom").post(1)
            } else {
                val entity = ChatMessage()
                entity.userID = sender.userID
                entity.nickName = sender.nickName
                entity.content = text
                entity.faceUrl = sender.faceUrl
                entity.type = 0
                chatAdapter.addData(entity)
                binding?.rvChat?.scrollToPosition(chatAdapter.itemCount - 1)
            }
        }

        override fun onRecvGroupTextMessage(msgID: String, groupID: String, sender: V2TIMGroupMemberInfo, text: String) {


            if (groupID != liveRoomInfo?.room_id) return
            // Gift messages are sent as "#"-separated text prefixed with "playwith#"
            if (text.startsWith("playwith#")) {
                // A giftName line becomes a chat entry built from the sender's profile and the
                // text after the second #. If there are fewer parts, runCatching swallows the
                // index error and nothing is shown.
                if (text.startsWith("playwith#giftName#送")) {
                    kotlin.runCatching {
                        val split = text.split("#")
                        val message = ChatMessage()
                        message.userID = sender.userID
                        message.nickName = sender.nickName
                        message.content = split[2]
                        message.faceUrl = sender.faceUrl
                        message.type = 0
                        chatAdapter.addData(message)
                        binding?.rvChat?.scrollToPosition(chatAdapter.itemCount - 1)
                    }
                } else {
                    // Any other playwith# line is treated as a gift animation. A missing part or a
                    // non-numeric time at index 4 throws inside runCatching, and no RoomGift is
                    // posted.
                    kotlin.runCatching {
                        val split = text.split("#")
                        val gift = RoomGift()
                        gift.img_type = split[2]
                        gift.icon = split[3]
                        gift.img = split[3]
                        gift.time = split[4].toInt()
                        LiveEventBus.get<RoomGift>("RoomGift").post(gift)
                    }
                }
            } else {
                // Text without the prefix is shown as an ordinary chat line with type 0.
                val entity = ChatMessage()
                entity.userID = sender.userID
                entity.nickName = sender.nickName
                entity.content = text
                entity.faceUrl = sender.faceUrl
                entity.type = 0
                chatAdapter.addData(entity)
                binding?.rvChat?.scrollToPosition(chatAdapter.itemCount - 1)
            }
        }


    }

    /**
     * The listener runs only on success. On failure a toast is shown on the UI thread and the
     * listener is never called.
     */
    fun sendGroupMessage(msg: String, listener: () -> Unit) {
        V2TIMManager.getInstance().sendGroupTextMessage(
            msg,
            liveRoomInfo?.room_id,
            2,
            object : V2TIMValueCallback<V2TIMMessage> {

                override fun onSuccess(msg: V2TIMMessage?) {
                    listener.invoke()
                }

                override fun onError(code: Int, msg: String?) {
                    requireActivity().runOnUiThread {
                        NetUtils.showToast("消息发送失败")
                    }
                }
            }
        )
    }

    fun addGroupListener() {
        groupListener = object : V2TIMGroupListener() {

            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupDismissed(groupID, opUser)
                // The listener hears every group the user is in, so only this room's group ends
                // the whole host activity, not just this fragment.
                if (groupID == liveRoomInfo?.room_id) requireActivity().finish()
            }


            // Each joining member becomes its own list line. It carries type 7 instead of the 0
            // used for chat lines, and its text is fixed rather than taken from the member.
            override fun onMemberEnter(groupID: String?, list: MutableList<V2TIMGroupMemberInfo>?) {
                if (groupID != liveRoomInfo?.room_id) return
                list?.forEach {
                    val entity = ChatMessage()
                    entity.userID = it.userID
                    entity.nickName = it.nickName
                    entity.content = "加入直播间"
                    entity.faceUrl = it.faceUrl
                    entity.type = 7
                    chatAdapter.addData(entity)
                    binding?.rvChat?.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        }
        // groupListener was assigned just above, so the non-null assertion holds here.
        V2TIMManager.getInstance().addGroupListener(groupListener!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both listeners are on the global V2TIMManager, so they go with the view they were added for.
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener!!)
        groupListener?.let { V2TIMManager.getInstance().removeGroupListener(it) }
    }

    fun release() {
    }

}

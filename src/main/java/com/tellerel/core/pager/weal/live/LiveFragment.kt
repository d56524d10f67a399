/*
 * Shows a two-column, paged grid of live rooms from LiveApi and starts the chain that opens a
 * room. The first load and pull-to-refresh reset the shared page counter to 1 and replace the
 * list. The load-more listener advances the counter and appends. Each response's max_p decides
 * when load-more ends. Tapping a room checks the live settings, fetches live credentials and logs
 * in to TUI, then hands off to LoginCallback and GroupInfoCallback before LiveActivity opens.
 */
package com.tellerel.core.pager.weal.live

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.LiveApi
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.NetUtils
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentLiveBinding
import com.tellerel.core.databinding.ItemFragmentLiveBinding
import com.tencent.qcloud.tuicore.TUILogin

class LiveFragment : BaseFragment() {

    companion object {

        fun newInstance() = LiveFragment().apply {
            arguments = Bundle()
        }
    }

    private var binding: FragmentLiveBinding? = null

    private var types: ArrayList<String> = arrayListOf("1", "2")
    private val adapter = Adapter()
    /**
     * Last page requested, counted from 1. It is shared by the first load, refresh and
     * loadNextPage, and every response callback compares it with max_p.
     */
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLiveBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.bindView()
        }
    }

    /**
     * Written as an extension on the binding so recyclerView and swipe are read straight from it,
     * which means it must run after onCreateView has set binding. populateRooms runs synchronously
     * first, so the demo rooms exist before any response arrives.
     */
    fun FragmentLiveBinding.bindView() {
        populateRooms()
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = adapter
        // Pull-to-refresh restarts from page 1, stops the spinner when the response arrives and
        // replaces the whole list instead of appending.
        swipe.setOnRefreshListener {
            page = 1
            LiveApi.getLiveRooms(page) {
                swipe.isRefreshing = false
                adapter.setNewInstance(it?.data)
                // This build also lists the built-in demo rooms
                if (requireActivity().packageName == "a94hwan.bjkyzh.star") {
                    adapter.addData(rooms)
                }
                // With a null response the list has still been replaced, but the load-more state
                // is left as it was.
                it?.let { result ->
                    adapter.loadMoreModule.loadMoreComplete()
                    // Once page reaches max_p (for example page 3 with max_p 3), loadMoreEnd(true) is
                    // also called. Below that, only loadMoreComplete() runs.
                    if (page >= result.max_p) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
        }

        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        page = 1
        // The first load takes the same steps as refresh, without the spinner. With max_p 1, page
        // 1 already reaches it, so load-more ends at once.
        LiveApi.getLiveRooms(page) {
            adapter.setNewInstance(it?.data)
            if (requireActivity().packageName == "a94hwan.bjkyzh.star") {
                adapter.addData(rooms)
            }
            it?.let { result ->
                adapter.loadMoreModule.loadMoreComplete()
                if (page >= result.max_p) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }

    /**
     * The counter goes up before the request, so the callback compares the page just fetched. For
     * example, with max_p 4, the call that fetches page 4 ends load-more.
     */
    private fun loadNextPage() {
        page++
        LiveApi.getLiveRooms(page) {
            it?.let { result ->
                adapter.addData(result.data)
                adapter.loadMoreModule.loadMoreComplete()
                if (page >= result.max_p) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }

    /**
     * Inner, so a click can hand the fragment itself to LoginCallback. LoadMoreModule supplies the
     * loadMoreModule used for paging.
     */
    inner class Adapter :
        BaseQuickAdapter<LiveRoomBean, BaseDataBindingHolder<ItemFragmentLiveBinding>>(R.layout.item_fragment_live),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemFragmentLiveBinding>, item: LiveRoomBean) {
            holder.dataBinding?.setData(item)

            // A room counts as live when its status is "1" or it has a room id
            if (item.status == "1" || !item.room_id.isNullOrBlank()) {
                holder.dataBinding?.tvStatus?.text = "直播中"
                // A null tint keeps the badge background from the item layout; only rooms that are
                // not live get the gray tint.
                holder.dataBinding?.tvStatus?.backgroundTintList = null
            }else{
                holder.dataBinding?.tvStatus?.text = "未直播"
                holder.dataBinding?.tvStatus?.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#575656"))
            }
            holder.itemView.setOnClickListener { onItemClick(item, it) }
        }

        /**
         * If the live-config response is null, nothing happens: no login is tried and no toast
         * appears. Both failed setting checks show the same not-configured message.
         */
        private fun onItemClick(item: LiveRoomBean, view: View) {
                //跳转直播间
                if (AppConfig.isLiveEnabled()) {
                    if (MyApplication.isLiveInitialized()) {
                        LiveApi.getLiveConfig {
                            if (it != null) {
                                TUILogin.login(it.live_uid, it.live_sign, LoginCallback(this@LiveFragment,item))
                            }
                        }
                    } else {
                        NetUtils.showToast("未配置直播参数")
                    }
                } else {
                    NetUtils.showToast("未配置直播参数")
                }
        }
    }

    private var rooms:ArrayList<LiveRoomBean> = arrayListOf()
    /**
     * Fixed demo rooms, added after the server's rooms in the build named in the refresh handler.
     * All carry status "0", so whether they show as live depends on room_id alone.
     */
    fun populateRooms(){
        rooms.add(LiveRoomBean(type="1", image = "https://img.gamebox.example/2/20220630/zhibo_1.jpg", favorite = "全武器教学，带萌新过任务",room_name = "主播01", status = "0"))
        rooms.add(LiveRoomBean(type="1", image = "https://img.gamebox.example/2/20220630/zhibo_2.jpg", favorite = "搞起来！！播各种游戏",room_name = "主播02", status = "0"))
        rooms.add(LiveRoomBean(type="2", image = "https://img.gamebox.example/2/20220630/zhibo_3.webp", favorite = "2k画质线上大镖客",room_name = "主播03", status = "0"))
        rooms.add(LiveRoomBean(type="3", image = "https://img.gamebox.example/2/20220630/zhibo_4.webp", favorite = "新服0606PVP，领跑全服",room_name = "主播04", status = "0"))
        rooms.add(LiveRoomBean(type="4", image = "https://img.gamebox.example/2/20220630/zhibo_5.webp", favorite = "德棍白给日记",room_name = "主播05", status = "0"))
        rooms.add(LiveRoomBean(type="5", image = "https://img.gamebox.example/2/20220630/zhibo_6.webp", favorite = "4倍了，冲呀兄弟们",room_name = "主播06", status = "0"))
        rooms.add(LiveRoomBean(type="5", image = "https://img.gamebox.example/2/20220630/zhibo_7.webp", favorite = "超高返利，白送648！",room_name = "主播07", status = "0"))
        rooms.add(LiveRoomBean(type="6", image = "https://img.gamebox.example/2/20220630/zhibo_8.webp", favorite = "工会招主播招兄弟带升级",room_name = "主播08", status = "0"))
        rooms.add(LiveRoomBean(type="7", image = "https://img.gamebox.example/2/20220630/zhibo_9.webp", favorite = "欢迎来到我的直播间~",room_name = "主播09", status = "0"))
        rooms.add(LiveRoomBean(type="2", image = "https://img.gamebox.example/2/20220630/zhibo_10.webp", favorite = "开饭啦！",room_name = "主播10", status = "0"))
    }

}

/*
 * Shows a two-column, paged grid of server openings fetched through the view model, and lets the
 * user put a reminder for one into the calendar. The first fetch comes from lazyLoad; each
 * load-more event raises page and fetches again. The callback uses page to choose between
 * replacing and appending, then compares max_p with page to tell the load-more module whether more
 * pages remain. page is the only state shared by the listener and the callback. The inner Adapter
 * binds each Server and opens a confirm dialog that turns time1 and time2 into a calendar event
 * time.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.NetUtils
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Server
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.R
import com.tellerel.core.databinding.FragGameServerBinding
import com.tellerel.core.databinding.ItemGameServerBinding
import com.tellerel.core.uis.DialogUtils
import com.tellerel.core.uis.DividerItemDecoration
import com.tellerel.core.utils.CalendarUtils
import com.tellerel.core.utils.ToastUtil
import com.littlejerk.rvdivider.builder.XGridBuilder

class GameServerFragment : BaseVmDbFragment<GameViewModel, FragGameServerBinding>(R.layout.frag_game_server) {

    companion object {
        /** The openings of game [gid]; made without it (the game tab's page), the openings of all games. */
        fun newInstance(gid: String): GameServerFragment {
            return GameServerFragment().apply { arguments = Bundle().apply { putString("gid", gid) } }
        }
    }

    /**
     * One instance serves as both the RecyclerView's adapter and the target of every fetch result,
     * so the load-more module used in loadData is the one shown in the list.
     */
    val adapter = Adapter()

    /**
     * One-based page number. The callback reads it after the fetch returns, so its value at that
     * point decides between replacing and appending.
     */
    var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@GameServerFragment.adapter
            addItemDecoration(DividerItemDecoration(null, 10))
            addItemDecoration(
                XGridBuilder(requireContext())
                    .setSpacing(10f)
                    .build()
            )
        }
        // page is raised before the fetch, so the request asks for the next page: with page 1
        // shown, reaching the end requests page 2.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            loadData()
        }
    }

    /**
     * A missing gid argument is sent as an empty string; only code 1 counts as success.
     */
    override fun loadData() {
        // 拉取服务器数据
        viewModel.fetchServers(arguments?.getString("gid") ?: "", page) { codes: Codes<Server> ->
            if (codes.code == 1) {
                // 拉取成功
                hostActivity.hideLoading()
                // 拉取数据，第一页则直接设置，不是第一页则表示加载更多
                if (page == 1) {
                    // Page 1 replaces any earlier list, so calling loadData again with page 1
                    // refreshes the list rather than duplicating it.
                    adapter.setNewInstance(codes.data)
                    // 判断是否有更多
                    if (codes.max_p > page) { // 有更多数据，设置加载更多
                        // With max_p 3, pages 1 and 2 end here and leave load-more open; page 3
                        // falls to loadMoreEnd(true).
                        adapter.loadMoreModule.loadMoreComplete()
                    } else { // 无更多数据，结束加载更多
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    // Later pages are appended after the items already shown, in the order the
                    // server returns them.
                    adapter.addData(codes.data)
                    // 判断是否有更多
                    if (codes.max_p > page) { // 有更多数据，设置加载更多
                        adapter.loadMoreModule.loadMoreComplete()
                    } else { // 无更多数据，结束加载更多
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            } else {
                // On a failed fetch a toast is shown; a failed later page also marks load-more
                // failed and steps page back, so a tap on the footer asks for it again.
                if (page > 1) {
                    page--
                    adapter.loadMoreModule.loadMoreFail()
                }
                // When page 1 fails, page stays 1 and the list and load-more state are left as
                // they were.
                ToastUtil.showToast(hostActivity, codes.message)
            }
        }
    }

    override fun lazyLoad() {
        loadData()
    }

    /**
     * It implements LoadMoreModule so that loadMoreModule is available on the adapter.
     */
    inner class Adapter :
        BaseQuickAdapter<Server, BaseDataBindingHolder<ItemGameServerBinding>>(R.layout.item_game_server),
        LoadMoreModule {

        /**
         * 显示添加提醒对话框
         */
        private fun showAddReminderDialog(
            adapter: Adapter,
            server: Server,
            view: View
        ) {
            DialogUtils.showDialog(
                adapter.context,
                "温馨提醒",
                "是否要添加开服提醒到日历",
                "添加",
                "取消",
                {
                    try {
                        // The current year is prefixed to time1 and time2 and parsed as yyyy-MM-dd
                        // HH:mm, so time1 must read as MM-dd and time2 as HH:mm.
                        val toTime = TimeUtils.string2Millis(
                            "${TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy"))}-${server.time1} ${server.time2}",
                            "yyyy-MM-dd HH:mm"
                        )
                        // The event starts and ends at the same moment, toTime.
                        CalendarUtils.addEvent(
                            adapter.context,
                            "${AppConfig.getAppName()}预约游戏${server.time2}上线",
                            "${AppConfig.getAppName()}预约游戏",
                            toTime,
                            toTime,
                            10
                        )
                    } catch (e: Throwable) {
                        // Any throwable from building the time or adding the event ends here, with
                        // only a toast.
                        NetUtils.showToast("添加失败")
                    }
                },
                {}
            )
        }

        override fun convert(holder: BaseDataBindingHolder<ItemGameServerBinding>, item: Server) {
            holder.dataBinding?.let { binding ->
                binding.server = item
                binding.timeView.text = "${item.time1} ${item.time2}"
                binding.statusView.text = item.type
                // Status "1" disables statusView, so under Android's click handling those items
                // cannot open the reminder dialog.
                if (item.status == "1") {
                    binding.statusView.isEnabled = false
                    binding.contentLayout.setBackgroundColor(Color.parseColor("#FFFAF0"))
                } else {
                    binding.statusView.isEnabled = true
                    binding.contentLayout.setBackgroundResource(R.color.bg_f7)
                }
                // The listener is set again on every bind, so a recycled holder always refers to
                // the item it currently shows.
                binding.statusView.setOnClickListener {
                    // 添加提醒
                    showAddReminderDialog(this, item, it)
                }
            }
        }

    }


}

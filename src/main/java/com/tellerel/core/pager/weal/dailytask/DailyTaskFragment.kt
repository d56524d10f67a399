/*
 * Shows two task lists, day and xinshou, each in its own RecyclerView, and refreshes both from
 * WebApi.loadDailyTask every time the fragment resumes. Tapping a row acts on the item's status: 0
 * goes to handleTaskType, which checks login and opens the screen for that task type; 1 calls
 * WebApi.claimReward and reloads the lists when it answers; 2 does nothing. DailyTaskAdapter draws
 * each row's action button from the same status value, so the label on the button matches what a
 * tap does. The binding is created in onCreateView and must exist before onViewCreated and the
 * load callback use it.
 */
package com.tellerel.core.pager.weal.dailytask

import com.elvonex.core.NetUtils
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.WebApi
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.DailyTaskBean
import com.elvonex.core.beans.Nav
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.FragmentDailytaskBinding
import com.tellerel.core.databinding.ItemDailyBinding
import com.tellerel.core.pager.me.user.SafetyActivity
import com.tellerel.core.pager.me.user.UserDataActivity
import com.tellerel.core.pager.weal.rank.RankActivity
import com.tellerel.core.pager.weal.share.ShareNewActivity
import com.tellerel.core.pager.weal.sign.SignActivity
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.JumpUtils

class DailyTaskFragment : BaseFragment() {

    /**
     * Both lists use the same row adapter class but separate instances, so each holds its own data
     * and its own click listener.
     */
    private val dayAdapter = DailyTaskAdapter()
    private val xinshouAdapter = DailyTaskAdapter()
    /**
     * Assigned in onCreateView. Reading it earlier throws, and the lifecycle order onCreateView,
     * onViewCreated, onResume keeps every use after the assignment.
     */
    private lateinit var db: FragmentDailytaskBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        db = FragmentDailytaskBinding.inflate(inflater)
        return db.root
    }

    /**
     * Loading here rather than once at creation picks up status changes made on the screens
     * handleTaskType opens, because coming back from them resumes this fragment.
     */
    override fun onResume() {
        super.onResume()
        loadTasks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapters are attached before the first onResume load, so setNewInstance in the callback
        // fills lists that are already on screen.
        db.rvDay.layoutManager = LinearLayoutManager(requireContext())
        db.rvDay.adapter = dayAdapter
        db.rvXinshou.layoutManager = LinearLayoutManager(requireContext())
        db.rvXinshou.adapter = xinshouAdapter
    }

    /**
     * A null result from the call is ignored, and both lists keep what they showed before.
     */
    fun loadTasks() {
        WebApi.loadDailyTask { itemBean ->
            if (itemBean != null) {
                // setNewInstance replaces the whole list instead of merging, so a task missing
                // from the new response disappears from the screen.
                dayAdapter.setNewInstance(itemBean.day)
                xinshouAdapter.setNewInstance(itemBean.xinshou)

                // The listener is set again on every load. Each call replaces the previous one, so
                // each adapter has only one listener at a time.
                dayAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as DailyTaskBean.Item

                    // A status other than 0, 1 or 2 matches no branch, and the tap does nothing.
                    when (item.status) {
                        0 -> {
                            // 未完成：跳转到任务
                            handleTaskType(item.type)
                        }
                        1 -> {
                            // 已完成：领取
                            WebApi.claimReward(item.type) {
                                loadTasks()
                            }
                        }
                        2 -> {
                            // 已领取：不处理
                        }
                    }
                }
                // Same status handling as the day list. It is set separately because each adapter
                // keeps its own listener.
                xinshouAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as DailyTaskBean.Item

                    when (item.status) {
                        0 -> {
                            handleTaskType(item.type)
                        }
                        1 -> {
                            // 已完成：领取
                            WebApi.claimReward(item.type) {
                                loadTasks()
                            }
                        }
                        2 -> {
                            // 已领取：不处理
                        }
                    }
                }

            }
        }
    }

    // ===== 处理任务跳转 =====
    fun handleTaskType(taskType: Int) {
        // Every listed type needs login first: when AppUtils.checkLogin returns false the method
        // returns without opening anything. Types 5, 6 and 7 all open UserDataActivity, and types
        // 8 and 9 both open SafetyActivity.
        when (taskType) {
            2 -> { // 幸运抽奖
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                // The URL carries the uid, the current NetUtils.time and NetUtils.httpSign of the
                // uid as query parameters. It opens in BrowserActivity with a title taken from
                // resources.
                val url: String = ApiConfig.baseUrl+"/?ct=choujiang&uid=" + AppConfig.uid + "&t=" + NetUtils.time + "&sign=" + NetUtils.httpSign(
                    AppConfig.uid
                )
                ActivityUtils.startActivity(
                    requireActivity(),
                    BrowserActivity::class.java,
                    ExtraKeyConstants.titleKey() to getString(R.string.pointLottery),
                    ExtraKeyConstants.urlKey() to url
                )
            }
            3 -> { // 排行榜
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                ActivityUtils.startActivity(requireActivity(), RankActivity::class.java)
            }
            4 -> { // 充值星辰币
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                // Same query layout as type 2, but built on ApiConfig.payBaseUrl() and opened with
                // a fixed title string.
                val url: String = ApiConfig.payBaseUrl()+"/?ct=coin&uid=" + AppConfig.uid + "&t=" + NetUtils.time + "&sign=" + NetUtils.httpSign(
                    AppConfig.uid
                )
                ActivityUtils.startActivity(
                    requireActivity(),
                    BrowserActivity::class.java,
                    ExtraKeyConstants.titleKey() to "星辰币充值",
                    ExtraKeyConstants.urlKey() to url
                )
            }
            5 -> {
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                ActivityUtils.startActivity(requireActivity(), UserDataActivity::class.java)
            }
            6 -> {
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                ActivityUtils.startActivity(requireActivity(), UserDataActivity::class.java)
            }
            7 -> {
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                ActivityUtils.startActivity(requireActivity(), UserDataActivity::class.java)
            }
            8 -> {
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                ActivityUtils.startActivity(requireActivity(), SafetyActivity::class.java)
            }
            9 -> {
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                ActivityUtils.startActivity(requireActivity(), SafetyActivity::class.java)
            }
            10 -> { // 分享给朋友
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                ActivityUtils.startActivity(requireActivity(), ShareNewActivity::class.java)
            }
            12 -> {
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                ActivityUtils.startActivity(requireActivity(), SignActivity::class.java)
            }
            993 -> {
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                // Hands off to JumpUtils with a Nav of type 1 and gid "993", the same route
                // EarnMoneyFragment uses for this type.
                JumpUtils.jump(requireActivity(), Nav(type = 1,gid =  "993"))
            }
            else -> {
                // 其他类型只做登录检查
                AppUtils.checkLogin(this)
            }
        }
    }

    fun onTaskReset() {
    }

    /**
     * Binds one DailyTaskBean.Item per row into item_daily and sets the action button from
     * item.status.
     */
    private class DailyTaskAdapter :
        BaseQuickAdapter<DailyTaskBean.Item, BaseDataBindingHolder<ItemDailyBinding>>(R.layout.item_daily) {

        override fun convert(holder: BaseDataBindingHolder<ItemDailyBinding>, item: DailyTaskBean.Item) {
            // A holder without a data binding leaves the row unbound.
            val itemBinding = holder.dataBinding ?: return

            itemBinding.setItem(item)

            // 设置按钮状态
            when (item.status) {
                // The label depends on an exact match of item.name against the sign-in name
                // string. An item with any other name, even one with a small difference, gets the
                // generic label.
                0 -> {
                    // 未完成
                    if(item.name == "每日签到"){
                        itemBinding.tvAction.text = "签到"
                    }else{
                        itemBinding.tvAction.text = "去完成"
                    }

                    // Every branch sets the text, text colour, background and tint. Rows are
                    // reused by the RecyclerView, so a branch that skipped any of them would keep
                    // the value from the row drawn there before.
                    itemBinding.tvAction.setTextColor(Color.parseColor("#FFFFFF"))
                    itemBinding.tvAction.setBackgroundResource(R.drawable.bg_14dp)
                    itemBinding.tvAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F87706")))
                }
                1 -> {
                    // 已完成，可领取
                    itemBinding.tvAction.text = "领取"
                    itemBinding.tvAction.setTextColor(Color.parseColor("#FFFFFF"))
                    itemBinding.tvAction.setBackgroundResource(R.drawable.bg_14dp)
                    itemBinding.tvAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F87706")))
                }
                else -> {
                    // 已领取
                    if (item.name == "每日签到") {
                        itemBinding.tvAction.text = "已签到"
                    } else {
                        itemBinding.tvAction.text = "已完成"
                    }
                    // This branch handles status 2 and also any unexpected status value, and shows
                    // all of them in the grey done style.
                    itemBinding.tvAction.setTextColor(Color.parseColor("#CCCCCC"))
                    itemBinding.tvAction.setBackgroundResource(R.drawable.bg_14dp)
                    itemBinding.tvAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F7F7F7")))
                }
            }
        }
    }
}

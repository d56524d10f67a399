/*
 * Shows only type-993 tasks from the daily task response, together with the user's balances from
 * SmallRepository.getUserCenter, and reloads both every time the fragment resumes. Tasks come from
 * the day list, or from xinshou when day is null, and are filtered to type 993 before they reach
 * EarnMoneyAdapter. Row taps follow the same status handling as DailyTaskFragment: 0 opens the
 * task through handleTaskType, 1 claims the reward and reloads, 2 does nothing. User info is
 * posted to the UI thread before any view is touched.
 */
package com.tellerel.core.pager.weal.dailytask

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.api.WebApi
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.DailyTaskBean
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.UserCenterBean
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentEarnmoneyBinding
import com.tellerel.core.databinding.ItemDailyBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.JumpUtils

class EarnMoneyFragment : BaseFragment() {

    private val adapter = EarnMoneyAdapter()
    private lateinit var db: FragmentEarnmoneyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        db = FragmentEarnmoneyBinding.inflate(inflater)
        return db.root
    }

    override fun onResume() {
        super.onResume()
        // The two loads run independently and can finish in either order. They write to different
        // views, so their order does not matter.
        loadUserInfo()
        loadTasks()
    }

    private fun loadTasks() {
        WebApi.loadDailyTask { itemBean ->
            if (itemBean != null) {
                // The fallback checks for null, not for an empty list. An empty but non-null day
                // list is used as it is, xinshou is read only when day is null, and when both are
                // null the result is an empty list.
                val items = itemBean.day ?: itemBean.xinshou ?: arrayListOf()
                // 只展示 993 类型
                val wx993Items = items.filter { it.type == 993 }
                // When the filter finds nothing, the adapter keeps showing its previous list
                // instead of being cleared.
                if (wx993Items.isNotEmpty()) {
                    adapter.setNewInstance(wx993Items.toMutableList())
                }
                // Replaces the listener set by the previous load, so only one is active.
                adapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as DailyTaskBean.Item
                    when (item.status) {
                        0 -> handleTaskType(item.type)
                        // The callback ignores the claim result and simply reloads the list.
                        1 -> WebApi.claimReward(item.type) {
                            loadTasks()
                        }
                        2 -> { /* 已完成 */ }
                    }
                }
            }
        }
    }

    // ===== 接口与处理 =====

    private fun loadUserInfo() {
        SmallRepository.getUserCenter { bean ->
            bean?.let {
                // Views are touched only on the UI thread. A result that arrives after the
                // fragment was detached is ignored.
                activity?.runOnUiThread {
                    showUserInfo(it)
                }
            }
        }
    }

    /**
     * A null balance shows as "0". The avatar is loaded only when face is non-empty; otherwise the
     * current image stays.
     */
    private fun showUserInfo(bean: UserCenterBean) {
        // 显示用户头像
        bean.user.face?.let { face ->
            if (face.isNotEmpty()) {
                ImageLoader.load(db.userAvatar, face)
            }
        }

        // 更新显示
        db.tvCoin.text = bean.user.coin ?: "0"          // 星辰币
        db.tvPoint.text = bean.user.point ?: "0"          // 金币
        db.tvCoupon.text = bean.user.coupon ?: "0"   // 卡券
        // A non-empty yuyue gets a ¥ prefix, so "12.5" becomes "¥12.5". A null or empty value
        // shows "¥0".
        db.tvYuyue.text = bean.user.yuyue?.takeIf { it.isNotEmpty() }?.let { "¥${bean.user.yuyue}" } ?: "¥0"
    }

    // ===== 处理任务跳转 =====
    private fun handleTaskType(taskType: Int) {
        // Only type 993 opens a screen, and only after the login check passes. Any other type runs
        // the login check and nothing else.
        when (taskType) {
            993 -> {
                if (!AppUtils.checkLogin(this)) {
                    return
                }
                JumpUtils.jump(requireActivity(), Nav(type = 1,gid =  "993"))
            }
            else -> {
                // 其他类型只做登录检查
                AppUtils.checkLogin(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        db.rvTask.layoutManager =
            LinearLayoutManager(requireContext())
        db.rvTask.adapter = adapter

        db.hintView.visibility = View.GONE
        // tvPoint is hidden here, but showUserInfo still sets its text on each load.
        db.tvPoint.visibility = View.GONE
    }

    fun onTaskReset() {
    }

    private class EarnMoneyAdapter : BaseQuickAdapter<DailyTaskBean.Item, BaseDataBindingHolder<ItemDailyBinding>>(
        R.layout.item_daily
    ) {
        /**
         * Uses the same binding steps as DailyTaskFragment's adapter but with fixed labels. Status
         * 0 and 1 use the orange style, and every other value uses the grey style.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemDailyBinding>, item: DailyTaskBean.Item) {
            // A holder without a data binding leaves the row unbound.
            val itemBinding = holder.dataBinding ?: return

            itemBinding.setItem(item)

            when (item.status) {
                0 -> {
                    itemBinding.tvAction.text = "去观看"
                    itemBinding.tvAction.setTextColor(Color.parseColor("#FFFFFF"))
                    itemBinding.tvAction.setBackgroundResource(R.drawable.bg_14dp)
                    itemBinding.tvAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F87706")))
                }
                1 -> {
                    itemBinding.tvAction.text = "领取"
                    itemBinding.tvAction.setTextColor(Color.parseColor("#FFFFFF"))
                    itemBinding.tvAction.setBackgroundResource(R.drawable.bg_14dp)
                    itemBinding.tvAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F87706")))
                }
                else -> {
                    itemBinding.tvAction.text = "已完成"
                    itemBinding.tvAction.setTextColor(Color.parseColor("#CCCCCC"))
                    itemBinding.tvAction.setBackgroundResource(R.drawable.bg_14dp)
                    itemBinding.tvAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F7F7F7")))
                }
            }
        }
    }
}

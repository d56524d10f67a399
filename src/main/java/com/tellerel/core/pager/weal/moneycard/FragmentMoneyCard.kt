/*
 * Shows a week/month savings-card screen: on each resume it fetches the card data from WebApi,
 * stores the week and month coupon lists, and draws the list, totals and buy button for the
 * selected tab. Tab clicks only change selectedTab and call updateView, which rebuilds the coupon
 * adapter from binding.bean and selectedTab. The tabs therefore show real values only after
 * loadMoneyCard has set binding.bean. The buy button opens a bottom sheet whose two options
 * request a payment URL and open it in BrowserActivity. Tapping a coupon's status view calls
 * checkIn and marks that coupon as claimed.
 */
package com.tellerel.core.pager.weal.moneycard

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvonex.core.api.WebApi
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.MoneyCardCoupon
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.BottomdialogMoneycardBinding
import com.tellerel.core.databinding.FragMoneycardBinding
import com.tellerel.core.databinding.ItemQuanBinding
import com.tellerel.core.utils.ActivityUtils

class FragmentMoneyCard : BaseFragment() {

    private lateinit var binding: FragMoneycardBinding
    private var adapter: CouponAdapter? = null

    /**
     * 0 means the week tab and 1 the month tab; updateView, the pay handlers and CouponAdapter all
     * read it this way.
     */
    private var selectedTab: Int = 0
    /**
     * Both lists are replaced by the server's lists on each successful load and stay empty until
     * then, so a tab tapped before the first answer shows no coupons.
     */
    private var weekCoupons: ArrayList<MoneyCardCoupon> = arrayListOf()
    private var monthCoupons: ArrayList<MoneyCardCoupon> = arrayListOf()

    // =========================================
    // 生命周期
    // =========================================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragMoneycardBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners(binding)
        // The adapter is set later, once data has arrived; until then the list has a layout
        // manager but nothing to show.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume rather than once means that coming back to this screen, for example
        // from the payment page, fetches the purchase state again.
        loadMoneyCard()
    }

    fun onDataReady() {
    }

    // =========================================
    // 点击绑定
    // =========================================
    private fun bindClickListeners(binding: FragMoneycardBinding) {
        binding.tvWeek.setOnClickListener { onWeekTabClick(it) }
        binding.tvMonth.setOnClickListener { onMonthTabClick(it) }
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvBuy.setOnClickListener { onBuyClick(it) }
    }

    private fun onWeekTabClick(view: View) {
        selectedTab = 0
        // binding.tab feeds the layout's own tab styling, while selectedTab is the copy the code
        // reads.
        binding.tab = selectedTab
        updateView()
    }

    private fun onMonthTabClick(view: View) {
        selectedTab = 1
        binding.tab = selectedTab
        updateView()
    }

    private fun onBackClick(view: View) {
        requireActivity().finish()
    }

    private fun onBuyClick(view: View) {
        val bottom = BottomdialogMoneycardBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)

        // Both handlers read selectedTab when tapped, so the card length paid for is that of the
        // tab showing when the sheet is used.
        bottom.payOptionOne.setOnClickListener(::onPayOptionOneClick)   // 3
        bottom.payOptionTwo.setOnClickListener(::onPayOptionTwoClick)   // 2
        bottom.btnClose.setOnClickListener { dismissDialog(dialog, it) }

        dialog.setContentView(bottom.root)
        dialog.show()
    }

    private fun dismissDialog(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    // =========================================
    // 支付
    // =========================================
    private fun onPayOptionOneClick(view: View) {
        // The month tab sends "4" and the week tab "3"; option one then passes "3" as the second
        // argument and option two passes "2". If the callback gets null, nothing opens.
        val dayType = if (selectedTab == 1) "4" else "3"
        WebApi.payMoneyCard(dayType, "3") {
            it?.let { pay ->
                ActivityUtils.startActivity(
                    requireActivity(), BrowserActivity::class.java,
                    Pair(ExtraKeyConstants.titleKey(), "支付"),
                    Pair(ExtraKeyConstants.urlKey(), pay.url)
                )
            }
        }
    }

    private fun onPayOptionTwoClick(view: View) {
        val dayType = if (selectedTab == 1) "4" else "3"
        WebApi.payMoneyCard(dayType, "2") {
            it?.let { pay ->
                ActivityUtils.startActivity(
                    requireActivity(), BrowserActivity::class.java,
                    Pair(ExtraKeyConstants.titleKey(), "支付"),
                    Pair(ExtraKeyConstants.urlKey(), pay.url)
                )
            }
        }
    }

    // =========================================
    // 数据加载 & UI 更新
    // =========================================
    /** The number of the latest load: an older load's answer that comes after it is dropped. */
    private var loads = 0

    fun loadMoneyCard() {
        val n = ++loads
        WebApi.loadMoneyCard {
            // Example: two resumes start loads 1 and 2; if load 1 answers last, n is 1 while loads
            // is 2, so its answer is dropped and cannot overwrite load 2's data.
            if (n != loads) return@loadMoneyCard
            // This is set before the null check, so a null answer from the latest load clears the
            // bean that updateView and the buy button read.
            binding.bean = it
            it?.let { bean ->
                weekCoupons = bean.zhouData.coupon
                monthCoupons = bean.yueData.coupon

                adapter = CouponAdapter(bean.isBuy, selectedTab)
                binding.recyclerView.adapter = adapter
                adapter?.setNewInstance(weekCoupons)

                // The tab is reset from the purchase state on every load: isBuy 2 opens the month
                // tab and anything else opens the week tab, replacing the user's earlier choice.
                // updateView then replaces the adapter built above with one that has the child
                // click listener.
                selectedTab = if (binding.bean?.isBuy == 2) 1 else 0
                binding.tab = selectedTab
                updateView()

                // With isBuy 0 the remaining-days text is left as it was.
                if (bean.isBuy != 0) {
                    binding.tvRemainDays.text = "剩余 ${bean.shengYuDay} 天到期"
                }
                binding.tvContent.text = Html.fromHtml(bean.content)
            }
        }
    }

    private fun updateView() {
        // A new adapter is built each time because vip and the selected tab decide every row's
        // button state in convert. The listener must be attached to each new adapter, or coupon
        // taps do nothing.
        adapter = CouponAdapter(binding.bean?.isBuy, selectedTab)
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemChildClickListener { quickAdapter, view, position -> onCouponChildClick(quickAdapter, view, position) }

        if (selectedTab == 1) {
            adapter?.setNewInstance(monthCoupons)
            // The resource string is used as a format pattern with the tab's zongji as its
            // argument; a null bean passes null.
            binding.tvTotal.text = String.format(resources.getString(R.string.moneycard4), binding.bean?.yueData?.zongji)
            binding.tvDesc.text = "开通超级省钱卡，${binding.bean?.yueData?.useNumDay} 天内均可使用"
            setBuyButtonByMonth()
        } else {
            adapter?.setNewInstance(weekCoupons)
            binding.tvTotal.text = String.format(resources.getString(R.string.moneycard4), binding.bean?.zhouData?.zongji)
            binding.tvDesc.text = "开通超级省钱卡，${binding.bean?.zhouData?.useNumDay} 天内均可使用"
            setBuyButtonByWeek()
        }
    }

    private fun setBuyButtonByMonth() {
        // isBuy 1 or 2 disables the button on both tabs and shows a fixed text for each value. Any
        // other value, null included, enables it and shows the month price. Only the price source
        // differs from setBuyButtonByWeek.
        when (binding.bean?.isBuy) {
            1 -> { binding.tvBuy.isEnabled = false; binding.tvBuy.setBackgroundResource(R.drawable.gradient_ligray); binding.tvBuy.text = "已开通7天周卡" }
            2 -> { binding.tvBuy.isEnabled = false; binding.tvBuy.setBackgroundResource(R.drawable.gradient_ligray); binding.tvBuy.text = "已开通30天月卡" }
            else -> { binding.tvBuy.isEnabled = true; binding.tvBuy.text = " ${binding.bean?.yueData?.jiage}开通省钱卡" }
        }
    }

    private fun setBuyButtonByWeek() {
        when (binding.bean?.isBuy) {
            1 -> { binding.tvBuy.isEnabled = false; binding.tvBuy.setBackgroundResource(R.drawable.gradient_ligray); binding.tvBuy.text = "已开通7天周卡" }
            2 -> { binding.tvBuy.isEnabled = false; binding.tvBuy.setBackgroundResource(R.drawable.gradient_ligray); binding.tvBuy.text = "已开通30天月卡" }
            else -> { binding.tvBuy.isEnabled = true; binding.tvBuy.text = " ${binding.bean?.zhouData?.jiage}开通省钱卡" }
        }
    }

    private fun onCouponChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this listener is only attached to CouponAdapter, whose data is
        // MoneyCardCoupon.
        val bean = quickAdapter.data[position] as MoneyCardCoupon
        when (view.id) {
            R.id.tvStatus -> {
                // The callback's argument is not read: whenever it is invoked, the coupon is
                // marked claimed (isLq 1) and its row is redrawn, so convert shows the claimed
                // state and disables the view.
                WebApi.checkIn(bean.id, bean.day) {
                    bean.isLq = 1
                    quickAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    // =========================================
    // 适配器
    // =========================================
    private class CouponAdapter(
        var vip: Int?,
        var daySelect: Int
    ) : BaseQuickAdapter<MoneyCardCoupon, BaseDataBindingHolder<ItemQuanBinding>>(R.layout.item_quan) {

        init {
            // Without registering tvStatus here, the child click listener set in updateView would
            // not fire for it.
            addChildClickViewIds(R.id.tvStatus)
        }

        override fun convert(holder: BaseDataBindingHolder<ItemQuanBinding>, item: MoneyCardCoupon) {
            val dataBinding = holder.dataBinding ?: return
            dataBinding.item = item

            // The claim button is live only when the held card matches the tab: vip 1 on the week
            // tab (daySelect 0) or vip 2 on the month tab (daySelect 1), and only while the
            // coupon's isLq is 0. Every other case shows ktjsName on the first row and mrzlName on
            // the rest, disabled and without background.
            when (vip) {
                0 -> {
                    if (holder.position == 0) dataBinding.tvStatus.text = item.ktjsName else dataBinding.tvStatus.text = item.mrzlName
                    dataBinding.tvStatus.isEnabled = false
                    dataBinding.tvStatus.background = null
                    dataBinding.tvStatus.setTextColor(Color.parseColor("#EEEEEE"))
                }
                1 -> {
                    if (daySelect != 0) {
                        if (holder.position == 0) dataBinding.tvStatus.text = item.ktjsName else dataBinding.tvStatus.text = item.mrzlName
                        dataBinding.tvStatus.isEnabled = false
                        dataBinding.tvStatus.background = null
                        dataBinding.tvStatus.setTextColor(Color.parseColor("#EEEEEE"))
                    } else {
                        // isLq 0 means unclaimed; any other value shows the claimed look, which
                        // onCouponChildClick relies on after setting it to 1.
                        if (item.isLq == 0) {
                            dataBinding.tvStatus.text = "领取"
                            dataBinding.tvStatus.setBackgroundResource(R.drawable.gradient_fa8c08)
                            dataBinding.tvStatus.setTextColor(Color.parseColor("#502E05"))
                            dataBinding.tvStatus.isEnabled = true
                        } else {
                            dataBinding.tvStatus.text = "已领取"
                            dataBinding.tvStatus.background = null
                            dataBinding.tvStatus.setTextColor(Color.parseColor("#272727"))
                            dataBinding.tvStatus.isEnabled = false
                        }
                    }
                }
                2 -> {
                    if (daySelect != 1) {
                        if (holder.position == 0) dataBinding.tvStatus.text = item.ktjsName else dataBinding.tvStatus.text = item.mrzlName
                        dataBinding.tvStatus.isEnabled = false
                        dataBinding.tvStatus.background = null
                        dataBinding.tvStatus.setTextColor(Color.parseColor("#EEEEEE"))
                    } else {
                        if (item.isLq == 0) {
                            dataBinding.tvStatus.text = "领取"
                            dataBinding.tvStatus.setBackgroundResource(R.drawable.gradient_fa8c08)
                            dataBinding.tvStatus.setTextColor(Color.parseColor("#502E05"))
                            dataBinding.tvStatus.isEnabled = true
                        } else {
                            dataBinding.tvStatus.text = "已领取"
                            dataBinding.tvStatus.background = null
                            dataBinding.tvStatus.setTextColor(Color.parseColor("#272727"))
                            dataBinding.tvStatus.isEnabled = false
                        }
                    }
                }
                else -> {
                    if (holder.position == 0) dataBinding.tvStatus.text = item.ktjsName else dataBinding.tvStatus.text = item.mrzlName
                    dataBinding.tvStatus.isEnabled = false
                    dataBinding.tvStatus.background = null
                    dataBinding.tvStatus.setTextColor(Color.parseColor("#EEEEEE"))
                }
            }

            // A null or blank day shows a fixed label; otherwise the day is wrapped in the day
            // text, so day "3" gives "第3天".
            if (item.day.isNullOrBlank()) {
                dataBinding.tvDay.text = "开通即领"
            } else {
                dataBinding.tvDay.text = "第" + item.day + "天"
            }
        }
    }
}

/*
 * Shows a paged list of VIP coupon groups, each row holding a nested list of coupons that can be
 * received. loadCoupons (from onResume, the search actions and SearchTextWatcher) and
 * refreshCoupons (from swipe) both fetch page 1 through VipApi.getCoupons and replace the cached
 * coupons list and the adapter's rows. loadMoreCoupons then appends later pages using the stored
 * keyword. The page, keyword and coupons fields are shared by these methods, and the receive
 * callback indexes coupons by adapter positions. The search widgets are wired in initSearchView,
 * which needs the view from onViewCreated to exist first.
 */
package com.tellerel.core.pager.weal.vip

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.VipCouponBean
import com.elvonex.core.requests.VipApi
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContentBinding
import com.tellerel.core.databinding.ItemVipcentreContentCouponBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.ImageLoader
import kotlinx.android.synthetic.main.fragment_vipcentre.*

class VipCentreCouponFragment : BaseFragment() {
    companion object {
        /**
         * Stores the type in the arguments under "type", which onViewCreated reads back; a
         * fragment made without arguments ends up with a null type.
         */
        fun newInstance(type: Int): VipCentreCouponFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = VipCentreCouponFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // Coupon type taken from the arguments, null when none were given
    private var type: Int? = 0
    // Mirrors the adapter's rows: it is replaced on a first-page load and extended on later pages,
    // so adapter row positions can index into it.
    private var coupons: ArrayList<VipCouponBean>? = ArrayList()
    // Holds the page number of the last request; both first-page loads reset it to 1.
    private var page = 1
    // The keyword of the shown list, so later pages are of the same search; null means no filter
    private var keyword: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vipcentre, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The receive requests sent from coupon rows use the type read here.
        type = arguments?.getInt("type")
        rvList.layoutManager = LinearLayoutManager(requireContext())
        rvList.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        initSearchView()
        // Swipe refresh drops any keyword and reloads page 1 unfiltered, while the text in the
        // search box stays as it is.
        swipe.setOnRefreshListener {
            refreshCoupons()
        }
        // loadMoreCoupons settles the footer with loadMoreComplete, loadMoreEnd or loadMoreFail.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreCoupons()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to the fragment resets keyword to null and shows the
        // unfiltered first page.
        loadCoupons(null)
    }

    // The outer adapter has one row per coupon group, and LoadMoreModule supplies the
    // loadMoreModule used for paging.
    private val adapter = object :
        BaseQuickAdapter<VipCouponBean, BaseDataBindingHolder<ItemVipcentreContentBinding>>(R.layout.item_vipcentre_content),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemVipcentreContentBinding>, item: VipCouponBean) {
            val dataBinding = holder.dataBinding
            if (dataBinding != null) {
                ImageLoader.load(dataBinding.icon, item.icon, 10)
                dataBinding.tvName.text = item.gname
                // A fresh layout manager and inner adapter over item.list are set on every bind,
                // so a recycled row shows only its current group's coupons.
                dataBinding.rvGift.setLayoutManager(LinearLayoutManager(requireContext()))
                dataBinding.rvGift.setAdapter(
                    object : BaseQuickAdapter<VipCouponBean.Item, BaseDataBindingHolder<ItemVipcentreContentCouponBinding>>(
                        R.layout.item_vipcentre_content_coupon,
                        item.list
                    ) {
                        override fun convert(
                            couponHolder: BaseDataBindingHolder<ItemVipcentreContentCouponBinding>,
                            item: VipCouponBean.Item
                        ) {
                            val dataBinding = couponHolder.dataBinding
                            if (dataBinding != null) {
                                dataBinding.item = item
                                // Status 0 gets an enabled button. Status 1, the value set after a
                                // receive, and any other value get a disabled button with the same
                                // grey look; 1 differs only in its label.
                                when (item.status) {
                                    0 -> {
                                        dataBinding.tvGet.text = "领取"
                                        dataBinding.tvGet.setTextColor(Color.parseColor("#4F3200"))
                                        dataBinding.tvGet.isEnabled = true
                                        dataBinding.tvGet.setBackgroundResource(R.drawable.bg_btn_open)
                                        dataBinding.imgBG.setBackgroundResource(R.drawable.bg_item_vip_coupon_get)
                                    }
                                    1 -> {
                                        dataBinding.tvGet.text = "已领取"
                                        dataBinding.tvGet.setTextColor(Color.parseColor("#666666"))
                                        dataBinding.tvGet.isEnabled = false
                                        dataBinding.tvGet.setBackgroundResource(R.drawable.bg_btn_unopen)
                                        dataBinding.imgBG.setBackgroundResource(R.drawable.bg_item_vip_coupon_getd)
                                    }
                                    else -> {
                                        dataBinding.tvGet.text = "领取"
                                        dataBinding.tvGet.setTextColor(Color.parseColor("#666666"))
                                        dataBinding.tvGet.isEnabled = false
                                        dataBinding.tvGet.setBackgroundResource(R.drawable.bg_btn_unopen)
                                        dataBinding.imgBG.setBackgroundResource(R.drawable.bg_item_vip_coupon_getd)
                                    }
                                }
                                // The listener is set on disabled buttons too, but a disabled view
                                // takes no clicks, so only status 0 rows send a request.
                                dataBinding.tvGet.setOnClickListener {
                                    VipApi.receiveCoupon(
                                        type,
                                        item.id
                                    ) {
                                        // Mark the received coupon in the cached list and refresh its row
                                        val coupons = this@VipCentreCouponFragment.coupons!!
                                        // holder.position is the group row this inner adapter was
                                        // bound for and couponHolder.position is the coupon row.
                                        // Together they index coupons the same way the adapters
                                        // order their rows.
                                        val group = coupons[holder.position]
                                        val coupon = group.list!![couponHolder.position]
                                        coupon.status = 1
                                        // Rebinds just that coupon row, which now takes the status
                                        // 1 branch and shows a disabled button.
                                        notifyItemChanged(couponHolder.position)
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    private fun initSearchView() {
        // The search widgets are looked up inside heade, not in the fragment's root view.
        val search = heade.findViewById<EditText>(R.id.search)
        val ivSearch = heade.findViewById<ImageView>(R.id.ivSearch)
        val ivClean = heade.findViewById<ImageView>(R.id.ivClean)
        // setText("") also fires SearchTextWatcher, which itself reloads unfiltered and hides this
        // button.
        ivClean.setOnClickListener {
            AppUtils.hideKeyboard(search)
            search.setText("")
            loadCoupons(null)
        }
        ivSearch.setOnClickListener {
            AppUtils.hideKeyboard(search)
            // An empty trimmed text is passed here as an empty string, while the editor action
            // passes null in that case.
            loadCoupons(search.text.toString().trim())
        }
        // Only the search action is acted on, and returning false leaves the event to the default
        // handling either way.
        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.hideKeyboard(search)
                val keyword = search.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    loadCoupons(null)
                } else {
                    // Focus is cleared only when a keyword is searched.
                    search.clearFocus()
                    loadCoupons(keyword)
                }
            }
            false
        }
        search.addTextChangedListener(SearchTextWatcher(search, this, ivClean))
    }

    private fun refreshCoupons() {
        page = 1
        keyword = null
        VipApi.getCoupons(null, 1) {
            if (it != null && it.data != null) {
                coupons = it.data
                adapter.setList(coupons)
                // p is the returned page and max_p the last page. For example, p 3 with max_p 3
                // marks loading as ended, so no further load-more fires.
                if (it.p >= it.max_p) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
            // Stops the spinner even when the response or its data is null; in that case the old
            // list stays on screen. There is no spinner once the view is gone.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe)?.isRefreshing = false
        }
    }

    // The new keyword is stored before the request, so later pages use it even if this request
    // brings no data and the old list stays.
    fun loadCoupons(keyword: String?) {
        page = 1
        this.keyword = keyword
        VipApi.getCoupons(keyword, page) {
            if (it != null && it.data != null) {
                coupons = it.data
                adapter.setList(coupons)
                if (it.p >= it.max_p) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }

    private fun loadMoreCoupons() {
        // The page advances before the request; if no data comes back it goes back and the load is
        // marked failed, so a tap on the footer asks for it anew.
        // Later pages are fetched with the shown list's keyword.
        page++
        VipApi.getCoupons(keyword, page) {
            if (it != null && it.data != null) {
                // Appending to both coupons and the adapter keeps them aligned. For example, 5
                // groups from page 2 after 10 shown land at positions 10 to 14 in both.
                coupons?.addAll(it.data!!)
                adapter.addData(it.data!!)
                adapter.loadMoreModule.loadMoreComplete()
                if (it.p >= it.max_p) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                page--
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }
}

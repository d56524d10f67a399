/*
 * Shows one deal's product detail with a list of payment methods, lets the user pick one, and buys
 * the product with it. initView wires the click handler and the adapter, and initData loads the
 * pay methods first, then the detail inside that callback. buyAccount sends the selected type with
 * the detail's id and money. Types below 2 finish at once; other types open a browser pay page and
 * store orderId. It also sets isPaying, which checkBill reads on each onResume to query that
 * order's bill and show the outcome in a dialog.
 */
package com.tellerel.core.pager.weal.accountbuy

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.NetUtils
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.constants.ExtraKeyConstants
import com.elvonex.core.listeners.GiftResultCallback
import com.elvonex.core.requests.PayRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.FragGameDealSettleBinding
import com.tellerel.core.databinding.SettlePayItemnewBinding
import com.tellerel.core.uis.DialogUtils
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.setVisible

class SettleNewFragment :
    BaseVmDbFragment<DealViewModel, FragGameDealSettleBinding>(R.layout.frag_game_deal_settle) {

    /**
     * Read from the arguments in initView; empty when no "id" was passed.
     */
    private var dealId = ""

    val adapter = InnerAdapter()
    /**
     * Replaced when the detail loads; buyAccount sends its id and money, so a buy before loading
     * sends the default object's values.
     */
    var productDetail = DealProductDetail()

    var deal = Deal()

    //支付订单ID
    var orderId = ""

    //是否点的支付
    var isPaying = false

    companion object {

        /**
         * Stores the id under "id", the key initView reads back.
         */
        fun newInstance(id: String): SettleNewFragment {
            val args = Bundle()
            args.putString("id", id)
            val fragment = SettleNewFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        dealId = arguments?.getString("id").orEmpty()
        binding.setClick(BuyClickHandler())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            selectItem(adapter, view, position)
        }
    }


    private fun selectItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clears every status and then sets the tapped one, so at most one method is selected. The
        // full notify redraws every check icon. Both casts require the adapter's data to be an
        // ArrayList.
        for (data in adapter.data as ArrayList<IndexTop>) data.status = false
        (adapter.data as ArrayList<IndexTop>)[position].status = true
        adapter.notifyDataSetChanged()

    }

    inner class InnerAdapter :
        BaseQuickAdapter<IndexTop, BaseDataBindingHolder<SettlePayItemnewBinding>>(R.layout.settle_pay_itemnew) {
        override fun convert(holder: BaseDataBindingHolder<SettlePayItemnewBinding>, item: IndexTop) {
            holder.dataBinding?.run {
                setData(item)
                // Only methods of type 1 show the money row.
                linMoney.setVisible(item.type == 1)
                iv.setImageResource(if (item.status) R.drawable.settle_checked else R.drawable.settle_nocheck)
            }
        }

    }

    override fun initData() {
        viewModel.loadPayMethods {
            if (code == 1) {
                // All statuses are reset so no method starts selected; getSelectedType returns -1
                // until the user taps one.
                for (datum in data) {
                    datum.status = false
                }
                adapter.setNewInstance(data)

                // The detail is requested only after the pay methods succeed, so a failed method
                // list shows the error without any detail.
                viewModel.loadProductDetail(dealId) {
                    if (code == 1) {
                        productDetail = data!!
                        binding.run {
                            tvId.text = "ID:${data!!.id}"
                            setDetail(data)
                            tvMoney.text = "支付金额：${data!!.money}元"

                            if (data != null) {
                                // System 1 shows only the Android icon and 2 only the iOS icon;
                                // with 3, both are shown.
                                ivAndroid.setVisible(data!!.system == 1 || data!!.system == 3)
                                iviOS.setVisible(data!!.system == 2 || data!!.system == 3)
                            }

                        }
                        // The page is marked loaded only after both requests succeed.
                        loadService.showSuccess()
                    } else loadService.showError(message)
                }

            } else loadService.showError(message)

        }
    }

    override fun onRetry() {
        // Retry reruns both requests from the start, including the pay method list.
        initData()
    }

    inner class BuyClickHandler {
        fun buyAccount() {

            // Returns -1 when nothing is selected, and that value is sent unchanged.
            val type = getSelectedType()

            viewModel.buyDeal(
                type,
                productDetail.id,
                productDetail.money
            ) {
                if (code == 1) {
                    loadService.showSuccess()
                    // Set in both branches; in the type below 2 branch the activity finishes right
                    // away.
                    isPaying = true
                    if (type < 2) {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.buySuccess),
                            Toast.LENGTH_SHORT
                        ).show()
                        requireActivity().finish()
                    } else {
                        val url = data?.url
                        // Kept so that checkBill, run when the pay page returns, queries this
                        // order.
                        orderId = data!!.oid

                        ActivityUtils.startActivity(
                            requireActivity(), BrowserActivity::class.java,
                            ExtraKeyConstants.titleKey() to getString(R.string.payCenter),
                            ExtraKeyConstants.urlKey() to url,
                            ExtraKeyConstants.payMode to true
                        )
                    }
                } else NetUtils.showToast(message)
            }
        }
    }

    //获取选中的支付方式类型
    fun getSelectedType(): Int {
        // Returns the first selected type; selectItem keeps at most one selected, so it is the
        // only one.
        for (data in adapter.data) if (data.status) return data.type
        return -1
    }

    /** Back from the pay page: the bill of the order just made is checked. */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included, but does nothing until a buy has set
        // isPaying.
        checkBill()
    }

    fun checkBill() {
        if (isPaying) {
            PayRequest.checkBill(orderId, object : GiftResultCallback {
                override fun onError(error: String) {
                    // Cleared before the dialog so a later resume does not query again; the
                    // refresh button sets it back and repeats the check.
                    isPaying = false
                    DialogUtils.showDialog(
                        requireContext(),
                        getString(R.string.pleaseNote),
                        error,
                        getString(R.string.refresh),
                        getString(R.string.close),
                        {
                            isPaying = true
                            checkBill()
                        }
                    ) {

                    }

                }

                override fun onCheckFailed() {
                    // Handled like onError; the refresh button re-arms isPaying and checks the
                    // same orderId again.
                    isPaying = false
                    DialogUtils.showDialog(
                        requireContext(),
                        getString(R.string.pleaseNote),
                        getString(R.string.checkBillFailed),
                        getString(R.string.refresh),
                        getString(R.string.rePay),
                        {
                            isPaying = true
                            checkBill()
                        }
                    ) {

                    }
                }

                override fun success() {
                    // On success, the close button finishes the host activity.
                    isPaying = false
                    DialogUtils.showDialog(
                        requireContext(),
                        getString(R.string.paySuccess),
                        null,
                        getString(R.string.close),
                        null,
                        {
                            requireActivity().finish()
                        }
                    ) {

                    }

                }
            })
        }

    }

}

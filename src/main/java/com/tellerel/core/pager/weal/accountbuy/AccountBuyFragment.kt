/*
 * Shows a searchable, sortable list of deal accounts, with a horizontal row of price-range chips
 * in the list header. Three inputs feed one request: the chip row sets priceRange, the sort popup
 * sets orderType, and the search box supplies text. Each change goes through searchDeals, which
 * resets page to 1, maps priceRange to price bounds and replaces the list. Paging then continues
 * through the adapter's load-more listener, which reuses the stored bounds and order. onCreateView
 * inflates both bindings, and onViewCreated builds topList before setupRecyclerViews wires
 * everything.
 */
package com.tellerel.core.pager.weal.accountbuy

import com.tellerel.core.uis.tabs.util.toPx
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.GameDataLoader
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.DealAccount
import com.elvonex.core.beans.Sort
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.adapters.GameDetailDealAccountAdapter
import com.tellerel.core.databinding.FragmentAccountbuyBinding
import com.tellerel.core.databinding.HeaderAccountbuyBinding
import com.tellerel.core.databinding.ItemBuytopBinding
import com.tellerel.core.utils.ActivityUtils

class AccountBuyFragment : BaseFragment() {
    private lateinit var binding: FragmentAccountbuyBinding
    private lateinit var headerBinding: HeaderAccountbuyBinding
    /**
     * Chip models for the price-range row. Each entry's index equals the priceRange value that
     * searchDeals maps to bounds, and at most one entry is expected to have isSelect set.
     */
    private lateinit var topList: ArrayList<Sort>
    /**
     * Sort order sent with every request: 0, 1 or 2, set by the tvNew, tvDesc and tvAsc popup
     * options.
     */
    private var orderType = 0
    /**
     * Index of the chosen price chip, 0 to 3. It is kept on the fragment, so a rebuilt view starts
     * with the same chip selected.
     */
    private var priceRange = 0
    private val topAdapter = BuyTopAdapter()
    /**
     * Held on the fragment rather than the view, so it outlives view recreation;
     * setupRecyclerViews clears its headers before adding one for this reason.
     */
    private val dealAdapter = GameDetailDealAccountAdapter(arrayListOf(), 1)
    /**
     * Last page fetched. searchDeals resets it to 1 and load-more raises it.
     */
    private var page: Int = 1
    /**
     * Bounds last set by searchDeals and reused by load-more, so later pages match the first.
     */
    private var minPrice: String = ""
    private var maxPrice: String = ""
    /**
     * Delivers the debounced search and handles only messages with what 1. obj holds the search
     * box's Editable, so toString reads the text as it is when the message fires, not when it was
     * queued.
     */
    private val handler = Handler { msg ->
        if (msg.what == 1) {
            searchDeals(msg.obj.toString())
        }
        true
    }

    //排序的点击事件
    private fun initSortClick() {
        // A new popup is inflated on every tap, so its option colors are set from orderType each
        // time before it shows.
        headerBinding.tv1.setOnClickListener {
            val li =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = li.inflate(R.layout.pop_account, null)
            val tvNew = view.findViewById<TextView>(R.id.tvNew)
            val tvDesc = view.findViewById<TextView>(R.id.tvAccountDesc)
            val tvAsc = view.findViewById<TextView>(R.id.tvAccountAsc)
            highlightSortOption(tvNew, tvDesc, tvAsc)
            val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tvNew.setOnClickListener { onSortNew(popupWindow, tvNew, tvDesc, tvAsc) }
            tvDesc.setOnClickListener { onSortDesc(popupWindow, tvNew, tvDesc, tvAsc) }
            tvAsc.setOnClickListener { onSortAsc(popupWindow, tvNew, tvDesc, tvAsc) }
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            popupWindow.width = 110.toPx()
            popupWindow.height = 108.toPx()
            // A touch outside closes the popup without changing orderType.
            popupWindow.isOutsideTouchable = true
            popupWindow.showAsDropDown(headerBinding.tv1)
        }

    }

    private fun onSortNew(
        popupWindow: PopupWindow,
        tvNew: TextView,
        tvDesc: TextView,
        tvAsc: TextView
    ) {
        popupWindow.dismiss()
        // Set before highlighting, because highlightSortOption reads orderType to pick which
        // option to color and which label to copy into tv1.
        orderType = 0
        highlightSortOption(tvNew, tvDesc, tvAsc)
        searchDeals(headerBinding.edtSearch.text.toString().trim())
    }

    private fun onSortDesc(
        popupWindow: PopupWindow,
        tvNew: TextView,
        tvDesc: TextView,
        tvAsc: TextView
    ) {
        popupWindow.dismiss()
        orderType = 1
        highlightSortOption(tvNew, tvDesc, tvAsc)
        searchDeals(headerBinding.edtSearch.text.toString().trim())
    }

    private fun onSortAsc(
        popupWindow: PopupWindow,
        tvNew: TextView,
        tvDesc: TextView,
        tvAsc: TextView
    ) {
        popupWindow.dismiss()
        orderType = 2
        highlightSortOption(tvNew, tvDesc, tvAsc)
        searchDeals(headerBinding.edtSearch.text.toString().trim())
    }

    // Clears the current selection and returns its index
    private fun takeSelectedIndex(): Int {
        // Scans in order and stops at the first selected entry, clearing only that one.
        for (i in topList.indices) {
            val item = topList[i]
            if (item.isSelect) {
                item.isSelect = false
                return i
            }
        }
        // With nothing selected it returns 0, so the caller refreshes row 0, which redraws that
        // row from its unchanged state.
        return 0
    }

    private fun highlightSortOption(
        tvNew: TextView,
        tvDesc: TextView,
        tvAsc: TextView
    ) {
        // Copies the chosen option's label into the header's tv1 and gives that option the
        // highlight color, while the other two get font_44. An orderType outside 0..2 changes
        // nothing.
        when (orderType) {
            0 -> {
                headerBinding.tv1.text = tvNew.text
                tvNew.setTextColor(Color.parseColor("#FA8C08"))
                tvDesc.setTextColor(requireActivity().resources.getColor(R.color.font_44))
                tvAsc.setTextColor(requireActivity().resources.getColor(R.color.font_44))
            }

            1 -> {
                headerBinding.tv1.text = tvDesc.text
                tvNew.setTextColor(requireActivity().resources.getColor(R.color.font_44))
                tvDesc.setTextColor(Color.parseColor("#FA8C08"))
                tvAsc.setTextColor(requireActivity().resources.getColor(R.color.font_44))
            }

            2 -> {
                headerBinding.tv1.text = tvAsc.text
                tvNew.setTextColor(requireActivity().resources.getColor(R.color.font_44))
                tvDesc.setTextColor(requireActivity().resources.getColor(R.color.font_44))
                tvAsc.setTextColor(Color.parseColor("#FA8C08"))
            }
        }
    }

    private fun searchDeals(text: String) {
        // Every new search starts over at page 1, so load-more continues from page 2.
        page = 1
        // Maps the chip index to string bounds; for example, priceRange 2 gives "50" and "100",
        // and 0 sends empty bounds. A value outside 0..3 keeps the previous bounds.
        when (priceRange) {
            0 -> {
                minPrice = ""
                maxPrice = ""
            }

            1 -> {
                minPrice = "0"
                maxPrice = "50"
            }

            2 -> {
                minPrice = "50"
                maxPrice = "100"
            }

            3 -> {
                minPrice = "100"
                maxPrice = "999999"
            }
        }
        // Always asks for page 1 with the given text and the current orderType.
        GameDataLoader.getDealList(
            1,
            0,
            1,
            minPrice,
            maxPrice,
            text,
            orderType
        ) {
            // A null result leaves the current list and load-more state as they are.
            if (it != null) {
                dealAdapter.setNewInstance(it.data)
                dealAdapter.loadMoreModule.loadMoreComplete()
                // With max_p 1 and page 1, the end is reached at once, so load-more stops without
                // a second request.
                if (it.max_p <= page) {
                    dealAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // headerBinding is inflated without a parent. Its root is attached later as the deal
        // list's header, not to container.
        binding = FragmentAccountbuyBinding.inflate(inflater)
        headerBinding= HeaderAccountbuyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The row of priceRange starts selected (row 0 at first, the kept choice when the view is
        // rebuilt). The labels are shown as they are, and the bounds come from searchDeals.
        topList = arrayListOf(
            Sort(0, "全部", 0, 0, priceRange == 0),
            Sort(0, "0~50元", 0, 0, priceRange == 1),
            Sort(0, "51~100元", 0, 0, priceRange == 2),
            Sort(0, "100元以上", 0, 0, priceRange == 3),

            )
        // topList must exist before setupRecyclerViews hands it to topAdapter and the chip click
        // handler indexes it.
        setupRecyclerViews()
    }

    fun onStartLoad() {

    }

    private fun setupRecyclerViews() {
        // 顶部类型列表
        headerBinding.revMoney.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        headerBinding.revMoney.adapter = topAdapter
        // The old chip is cleared and refreshed before the new one is set. Tapping the already
        // selected chip clears and re-selects the same row, so the list still ends with one
        // selection.
        topAdapter.setOnItemClickListener { adapter, _, position ->
            priceRange = position
            adapter.notifyItemChanged(takeSelectedIndex())
            topList[position].isSelect = true
            adapter.notifyItemChanged(position)
            // Uses the trimmed search text, so a chip change keeps the current query.
            searchDeals(headerBinding.edtSearch.text.toString().trim())
        }
        // topList itself becomes the adapter's data, so the isSelect changes made in the click
        // handler are what convert reads on refresh.
        topAdapter.setNewInstance(topList)
        //设置游戏列表
        searchDeals("")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = dealAdapter
        // page is raised before the request; a null result lowers it again and marks the load failed,
        // so a tap on the footer asks for the same page.
        dealAdapter.loadMoreModule.setOnLoadMoreListener {
            //load more
            page++
            GameDataLoader.getDealList(1, 0, page, minPrice, maxPrice, headerBinding.edtSearch.text.toString().trim(), orderType) {
                if (it != null) {
                    // Appends rather than replaces, so earlier pages stay. The end check uses the
                    // raised page; for example, max_p 3 stops after page 3 loads.
                    dealAdapter.addData(it.data)
                    dealAdapter.loadMoreModule.loadMoreComplete()
                    if (it.max_p <= page) {
                        dealAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    page--
                    dealAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }

        headerBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box searches at once with empty text, with no delay.
                if (s.isNullOrBlank())
                    searchDeals("")
                else {
                    // Debounce: only search after typing pauses
                    handler.removeMessages(1)
                    // Each keystroke replaces the pending message, so only the last one, sent 1000
                    // ms after typing stops, reaches the handler.
                    val obtainMessage = handler.obtainMessage()
                    obtainMessage.obj = s
                    obtainMessage.what = 1
                    handler.sendMessageDelayed(obtainMessage, 1000)
                }
            }

        })
        // Opens BaseFragmentActivity with type key 9 and the tapped account's id.
        dealAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as DealAccount
            ActivityUtils.startActivity(requireActivity(),
                BaseFragmentActivity::class.java,
                ExtraKeyConstants.typeKey() to 9,
                ExtraKeyConstants.idKey() to item.id,
            )
        }
        // Removing headers first keeps exactly one header when the view is rebuilt, since
        // dealAdapter outlives the view while headerBinding is new each time.
        dealAdapter.removeAllHeaderView()
        dealAdapter.addHeaderView(headerBinding.root)
        // Runs after the header is attached and only sets the click listener on tv1; each popup is
        // built when tv1 is tapped.
        initSortClick()
    }

    /**
     * Draws one price chip from its Sort model, binding the model and styling the title by
     * isSelect.
     */
    private class BuyTopAdapter : BaseQuickAdapter<Sort, BaseDataBindingHolder<ItemBuytopBinding>>(
        R.layout.item_buytop
    ) {
        override fun convert(holder: BaseDataBindingHolder<ItemBuytopBinding>, item: Sort) {
            holder.dataBinding?.item = item
            // Both branches set the text color and the background tint because holders are reused;
            // a branch that skipped one would leave a recycled row with its old look.
            if (item.isSelect) {
                holder.dataBinding?.tvTitle?.setTextColor(Color.WHITE)
                holder.dataBinding?.tvTitle?.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FA8C08"))
            }
            else {
                holder.dataBinding?.tvTitle?.setTextColor(Color.parseColor("#333333"))
                holder.dataBinding?.tvTitle?.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            }
        }
    }
}

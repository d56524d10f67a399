/*
 * Shows a paged, searchable list of VIP entries, each with a nested list of gifts that can be
 * claimed. loadData and refreshData fetch page 1 from VipApi.loadVipCentre and replace both the
 * list field and the adapter's rows. loadMore fetches the next page for the stored searchKey and
 * appends to both. The header's search box and icons feed loadData, swipe-to-refresh feeds
 * refreshData, and the adapter's load-more module feeds loadMore. Claiming a gift calls
 * VipApi.claimGift with the type from the arguments and, on a reply, updates that gift's status in
 * list before redrawing it.
 */
package com.tellerel.core.pager.weal.vip

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.VipCentreBottomBean
import com.elvonex.core.requests.VipApi
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContent1Binding
import com.tellerel.core.databinding.ItemVipcentreContentBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.dialog.showMessageDialog
import com.tellerel.core.uis.DividerItemDecoration
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.setVisible

class VipCentreFragment : BaseFragment() {
    /**
     * Filled from the "type" argument in onViewCreated and sent with every gift claim; it stays
     * null when the fragment has no arguments.
     */
    private var type: Int? = 0
    private val adapter = VipCentreAdapter(R.layout.item_vipcentre_content)
    /**
     * Holds the same rows the adapter shows, in the same order, so a click handler can find a gift
     * by its outer and inner holder positions; it is replaced on page-1 loads and extended by
     * loadMore.
     */
    private var list: ArrayList<VipCentreBottomBean>? = arrayListOf()
    /**
     * One-based number of the last page requested; loadData and refreshData reset it to 1, and
     * loadMore raises it.
     */
    private var page = 1
    /**
     * The keyword of the shown list, so later pages are of the same search; null means no filter.
     */
    private var searchKey: String? = null

    /**
     * Binds each VIP entry's icon, name and nested gift list. LoadMoreModule supplies the
     * loadMoreModule that onViewCreated wires to loadMore.
     */
    private inner class VipCentreAdapter(layoutResId: Int) :
            BaseQuickAdapter<VipCentreBottomBean, BaseDataBindingHolder<ItemVipcentreContentBinding>>(
                    layoutResId
            ),
            LoadMoreModule {
        override fun convert(
                entryHolder: BaseDataBindingHolder<ItemVipcentreContentBinding>,
                item: VipCentreBottomBean
        ) {
            entryHolder.dataBinding?.run {
                ImageLoader.load(icon, item.icon, 10)
                tvName.text  = item.gname
                rvGift.layoutManager = LinearLayoutManager(requireContext())
                // Rows are rebound as they scroll, so without this check each bind would stack
                // another dashed divider on the same nested list.
                if (rvGift.itemDecorationCount == 0) {
                    rvGift.addItemDecoration(
                            DividerItemDecoration(
                                    resources.getDrawable(R.drawable.dasher_line)
                            ,
                                    30
                            )
                    )
                }
                // A fresh inner adapter is built on every bind over this entry's gift list. Inside
                // it, item is the Gift, shadowing the outer entry.
                rvGift.adapter = object :
                        BaseQuickAdapter<VipCentreBottomBean.Gift, BaseDataBindingHolder<ItemVipcentreContent1Binding>>(
                                R.layout.item_vipcentre_content_1,
                                item.list
                        ) {
                    override fun convert(
                            holder: BaseDataBindingHolder<ItemVipcentreContent1Binding>,
                            item: VipCentreBottomBean.Gift
                    ) {
                        // Stops RecyclerView from reusing this gift row's view for another gift.
                        holder.setIsRecyclable(false)
                        holder.dataBinding?.data = item

                        holder.dataBinding?.let {
                            // Status 0 shows an enabled claim button. Status 1 keeps the button
                            // enabled but in the grey style. Any other value disables it, so its
                            // click listener cannot fire.
                            when (item.status) {
                                0 -> {
                                    it.tvGet.text = "领取"
                                    it.tvGet.setTextColor(Color.parseColor("#4F3200"))
                                    it.tvGet.isEnabled = true
                                    it.tvGet.setBackgroundResource(R.drawable.bg_btn_open)
                                }
                                1 -> {
                                    it.tvGet.text = "已领取"
                                    it.tvGet.setTextColor(Color.parseColor("#666666"))
                                    it.tvGet.isEnabled = true
                                    it.tvGet.setBackgroundResource(R.drawable.bg_btn_unopen)
                                }
                                else -> {
                                    it.tvGet.text = "未领取"
                                    it.tvGet.setTextColor(Color.parseColor("#666666"))
                                    it.tvGet.isEnabled = false
                                    it.tvGet.setBackgroundResource(R.drawable.bg_btn_unopen)
                                }
                            }
                            it.tvGet.setOnClickListener {
                                // Only status 0 updates local data; for other statuses the claim
                                // request is still sent and only its reply is shown.
                                if (item.status == 0){
                                    VipApi.claimGift(type, item.id) {
                                        // A null or empty reply leaves status unchanged. For
                                        // example, a non-empty reply for outer row 2, gift 0 sets
                                        // list[2].list[0].status to 1.
                                        if (TextUtils.isEmpty(it).not()) {
                                            // Mark the claimed gift in the backing data and redraw it
                                            list!![entryHolder.position].list!![holder.position].status = 1
                                            notifyItemChanged(holder.position)
                                        }
                                        // Any non-null reply is shown in the dialog, whether or
                                        // not the status changed.
                                        it?.let { reply -> showMessageDialog(this@VipCentreFragment, "查看结果", reply, "确定") }
                                    }
                                }else{
                                    VipApi.claimGift(type, item.id) {
                                        it?.let { reply -> showMessageDialog(this@VipCentreFragment, "查看结果", reply, "确定") }
                                    }
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    private fun initSearch() {
        // The controls are looked up under the header layout, so this needs the fragment's view
        // and is called from onViewCreated.
        val header = requireView().findViewById<View>(R.id.heade)
        val search = header.findViewById<EditText>(R.id.search)
        val ivSearch = header.findViewById<ImageView>(R.id.ivSearch)
        val ivClean = header.findViewById<ImageView>(R.id.ivClean)
        // Hides the keyboard, empties the box and reloads page 1 with no filter.
        ivClean.setOnClickListener {
            AppUtils.hideKeyboard(search)
            search.setText("")
            loadData(null)
        }
        ivSearch.setOnClickListener {
            val searchKey = search.text.toString().trim()
            AppUtils.hideKeyboard(search)
            loadData(searchKey)
        }
        // Returning false leaves the action unconsumed after the search has been started.
        search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.hideKeyboard(search)
                val searchKey = search.text.toString().trim()

                // A blank or whitespace-only query reloads the unfiltered list instead of
                // searching for an empty key.
                if (TextUtils.isEmpty(searchKey)) {
                    loadData(null)
                } else {
                    search.clearFocus()
                    loadData(searchKey)
                }
            }
            return@setOnEditorActionListener false
        }
        search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                // An edit that leaves the box blank reloads the unfiltered list and hides the
                // clear icon. Any other text only shows the icon, so a search waits for the search
                // icon or the keyboard action.
                if (TextUtils.isEmpty(search.text.toString().trim())) {
                    loadData(null)
                    ivClean.setVisible(false)
                } else {
                    ivClean.setVisible(true)
                }
            }
        })
    }

    private fun refreshData() {
        // Pull-to-refresh always drops the search filter; with searchKey reset, a later loadMore
        // asks for unfiltered pages.
        page = 1
        searchKey = null

        VipApi.loadVipCentre(null,1){
            it?.run {
                data?.let {
                    list = it
                    adapter.setList(list)

                    // p and max_p come from the response. For example, p = 3 and max_p = 3 marks
                    // the end, so the footer stops asking for more.
                    if (p >= max_p) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
            // Stops the spinner even when the response or its data is null; there is none once the
            // view is gone.
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe)?.isRefreshing = false

        }
    }

    private fun loadMore() {
        // Advanced before the request, so after page 1 the next request is for page 2.
        page++
        VipApi.loadVipCentre(searchKey,page){
            it?.run {
                data?.let {
                    // Appends to both list and the adapter so their positions stay aligned for
                    // gift claims.
                    list?.addAll(it)
                    adapter.addData(it)

                    // Completes load-more when data arrives; a null response marks it failed and
                    // lowers the page again, so a tap on the footer asks for it anew.
                    adapter.loadMoreModule.loadMoreComplete()

                    if (p >= max_p) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            } ?: run {
                page--
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    fun loadData(searchKey: String?) {
        // Every new search starts again from page 1 and stores the key so loadMore keeps using it.
        // onViewCreated, onResume and the search controls all call this.
        page = 1
        this.searchKey = searchKey
        VipApi.loadVipCentre(searchKey, page) {
            it?.run {
                data?.let {
                    list = it
                    adapter.setList(list)

                    if (p >= max_p) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }

        }
    }

    fun clear() {

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return  inflater.inflate(R.layout.fragment_vipcentre,container,false)
    }

    companion object {
        /**
         * Puts type into the arguments, which the fragment keeps across recreation, for
         * onViewCreated to read back.
         */
        fun create(type: Int): VipCentreFragment {
            val bundle = Bundle().apply {
                putInt("type", type)
            }
            return VipCentreFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads unfiltered data each time the fragment resumes, including just after
        // onViewCreated's own load.
        loadData(null)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type  = arguments?.getInt("type")
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        // The empty layout shows while the adapter holds no rows.
        adapter.setEmptyView(R.layout.empty)
        initSearch()
        loadData(null)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            refreshData()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

    }

}

/*
 * Shows a list of growth tasks from WebApi.loadGrowthList and sets each row's points cap and
 * completion badge from its bean. The binding is stored in onCreateView and the adapter is
 * attached in onViewCreated. Data is fetched again on every onResume and whenever the fragment is
 * shown after being hidden, and each fetch replaces the adapter's contents.
 */
package com.tellerel.core.pager.weal.growth

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.WebApi
import com.elvonex.core.base.fragment.BaseFragment
import com.elvonex.core.beans.GrowthBean
import com.tellerel.core.R
import com.tellerel.core.databinding.FragGrowthBinding
import com.tellerel.core.databinding.ItemGrowthBinding

class GrowthFragment : BaseFragment() {
    private val adapter =
            GrowthAdapter()
    /**
     * This is assigned in onCreateView, so touching it any earlier throws, because it is lateinit.
     */
    private lateinit var db: FragGrowthBinding

    private class GrowthAdapter: BaseQuickAdapter<GrowthBean, BaseDataBindingHolder<ItemGrowthBinding>>(
            R.layout.item_growth
    ) {
        override fun convert(
                holder: BaseDataBindingHolder<ItemGrowthBinding>,
                item: GrowthBean
        ) {
            holder.dataBinding?.apply {
                setData(item)
                // The status image is made visible on every row, whatever the status.
                ivGiftStatus.visibility = View.VISIBLE
                // Blank points fall back to a cap of 280; for example, points "50" show as 最高50.
                tvGiftMaxJifen.text = if (item.points.isNotBlank()) "最高" + item.points else "最高280"
                // Only statuses "0" and "1" restyle the badge. Any other value keeps whatever text
                // and colours the layout or a recycled row left behind.
                when (item.status) {
                    "0" -> {
                        tvGiftStatus.text = "未完成"
                        tvGiftStatus.setTextColor(Color.WHITE)
                        tvGiftStatus.setBackgroundResource(R.drawable.bg_14dp)
                        tvGiftStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#CCCCCC"))

                    }
                    "1" -> {
                        tvGiftStatus.text = "已完成"
                        tvGiftStatus.setTextColor(Color.parseColor("#CCCCCC"))
                        tvGiftStatus.setBackgroundResource(R.drawable.bg_14dp)
                        tvGiftStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F7F7F7"))
                    }

                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return FragGrowthBinding.inflate(inflater).also {
            db = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        db.rvList.adapter = adapter
    }

    fun loadGrowth() {
        WebApi.loadGrowthList {
            // setNewInstance replaces the whole list rather than merging it with the current rows.
            adapter.setNewInstance(it)

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The list is reloaded only when the fragment becomes visible again, not when it is
        // hidden.
        if (!hidden) loadGrowth()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume means that coming back to the screen refreshes the list.
        loadGrowth()
    }

}

/*
 * Two independent calls fill the screen: loadShareInfo binds the totals to the layout's data, and
 * loadShareHistory fills the list; either may finish first.
 */
package com.tellerel.core.pager.weal.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.api.WebApi
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.ShareHistory
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityShareHistorynewBinding

/** The invite history: the reward earned and what the friends paid, over the friends the user invited. */
class ShareHistoryNewActivity : BaseActivity() {
    /**
     * Uses the platform's two-line row, with the friend's user name above and the time below.
     */
    private val adapter = object : BaseQuickAdapter<ShareHistory, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: ShareHistory) {
            holder.setText(android.R.id.text1, item.user_name).setText(android.R.id.text2, item.time)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityShareHistorynewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setText(getString(R.string.share_history))
        // A vertical list; without a layout manager the RecyclerView shows no rows.
        binding.rvRecords.layoutManager = LinearLayoutManager(this)
        binding.rvRecords.adapter = adapter
        WebApi.loadShareInfo { binding.data = it }
        // Loads only the first page and replaces the whole list with it.
        WebApi.loadShareHistory(0, 1) { _, _, list -> adapter.setList(list) }
    }

    companion object {
        /**
         * Lets Java callers use launch as a static method.
         */
        @JvmStatic
        fun launch(context: Context) = context.startActivity(Intent(context, ShareHistoryNewActivity::class.java))
    }
}

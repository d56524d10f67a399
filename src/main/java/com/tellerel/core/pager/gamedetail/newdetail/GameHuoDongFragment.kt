/*
 * Shows the activity list for one game. newInstance stores the game id in the arguments, and
 * initView reads it back and wires up the list, pull-to-refresh and row taps. loadData asks
 * GameViewModel for the list. Tapping a row opens BrowserActivity with that row's title and a
 * detail URL. onRetry puts the page back into its loading state before it fetches again.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.elvonex.core.beans.GameHuoDong
import com.elvonex.core.constants.ExtraKeyConstants
import com.elvonex.core.consts.GlobalConsts
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.FragGamehuodongBinding
import com.tellerel.core.databinding.ItemGameHuodongBinding
import com.tellerel.core.utils.showError
import com.tellerel.core.utils.showLoading
import com.tellerel.core.utils.setVisible
import org.jetbrains.anko.startActivity

/**
 * 游戏活动
 */
class GameHuoDongFragment : BaseVmDbFragment<GameViewModel, FragGamehuodongBinding>(R.layout.frag_gamehuodong) {
    var gid = ""

    companion object {
        fun newInstance(gid: String): GameHuoDongFragment {
            val args = Bundle()
            args.putString("gid", gid)
            val fragment = GameHuoDongFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the key that newInstance wrote. Without arguments, toString on the null result
        // gives the text "null", and that text is then used as the id.
        gid = arguments?.getString("gid").toString()
        binding.rv.adapter = adapter
        binding.sw.setOnRefreshListener {
            loadData()
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as GameHuoDong
            // The URL is the detail prefix with the row id appended, so id 57 gives the prefix
            // followed by 57.
            requireActivity().startActivity<BrowserActivity>(
                ExtraKeyConstants.titleKey() to item.title,
                ExtraKeyConstants.urlKey() to (GlobalConsts.getDetailUrlPrefix() + item.id))
        }
    }

    override fun loadData() {
        viewModel.fetchHuoDong(gid) {
            // This is cleared first so the refresh spinner stops on both the error path and the
            // success path.
            binding.sw.isRefreshing = false
            val data = this.data
            // A code of 0 counts as a failure here, and so does a null or empty list. Both show
            // the error page and return without touching the adapter.
            if (code == 0 || data.isNullOrEmpty()) {
                loadService.showError()
                return@fetchHuoDong
            }
            loadService.showSuccess()
            adapter.setNewInstance(this.data)
        }
    }

    override fun onRetry() {
        loadService.showLoading()
        loadData()
    }

    fun onRefreshEmpty() {
    }

    val adapter = Adapter()

    inner class Adapter :
        BaseQuickAdapter<GameHuoDong, BaseDataBindingHolder<ItemGameHuodongBinding>>(R.layout.item_game_huodong, null) {

        override fun convert(holder: BaseDataBindingHolder<ItemGameHuodongBinding>, item: GameHuoDong) {
            holder.dataBinding?.let {
                it.item = item
                it.image.setVisible(!item.image.isNullOrEmpty())
                // Only type "3" gets bg_3dp_or; any other value, null included, gets bg_3dp_green.
                if (item.type == "3") {
                    it.badge.setBackgroundResource(R.drawable.bg_3dp_or)
                } else {
                    it.badge.setBackgroundResource(R.drawable.bg_3dp_green)
                }
            }
        }

    }
}

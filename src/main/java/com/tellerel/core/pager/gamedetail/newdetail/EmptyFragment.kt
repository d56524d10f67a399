package com.tellerel.core.pager.gamedetail.newdetail

import android.os.Bundle
import com.elvonex.core.base.fragment.BaseVmDbFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.FragGamehuodongBinding
import com.tellerel.core.utils.showLoading
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EmptyFragment :
    BaseVmDbFragment<GameViewModel, FragGamehuodongBinding>(R.layout.frag_gamehuodong) {
    var gid = ""

    companion object {
        fun newInstance(gid: String): EmptyFragment {
            val bundle = Bundle()
            bundle.putString("gid", gid)
            return EmptyFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "gid" argument turns into the string "null" through toString().
        gid = arguments?.getString("gid").toString()
    }

    override fun loadData() {
        // LiveEventBus 通知游戏详情页选中第 0 项
        LiveEventBus.get<Int>("gamedetailselect")
            .post(0)
        // Shows the success state one second after posting the event.
        GlobalScope.launch {
            delay(1000)
            loadService.showSuccess()
        }
    }

    override fun initData() {
        // loadData runs when the page is chosen (lazyLoad), not when the pager makes it as a
        // neighbour; its delayed showSuccess replaces this loading state.
        loadService.showLoading()
    }
}

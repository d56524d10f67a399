package com.tellerel.core.pager.weal.share

import android.app.AlertDialog
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.NetUtils
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.api.WebApi
import com.elvonex.core.base.activity.BaseActivity
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityShareBinding
import com.tellerel.core.databinding.ItemShareCodeBinding
import com.tellerel.core.utils.AppUtils

/** The share page: the user's invite totals and QR code, the invite code a letter a cell, copy, rules, share and history. */
class ShareNewActivity : BaseActivity() {
    private val codeAdapter = object : BaseQuickAdapter<String, BaseDataBindingHolder<ItemShareCodeBinding>>(R.layout.item_share_code) {
        override fun convert(holder: BaseDataBindingHolder<ItemShareCodeBinding>, item: String) {
            holder.dataBinding?.data = item
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setText(getString(R.string.share_title))
        binding.rvCode.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCode.adapter = codeAdapter
        WebApi.loadShare { binding.data = it }
        SmallRepository.loadShareFriend { codeAdapter.setList(inviteCode.map { it.toString() }) }
        binding.tvCopy.setOnClickListener {
            AppUtils.copyToClipboard(codeAdapter.data.joinToString(""))
            NetUtils.showToast(getString(R.string.copySuccess))
        }
        binding.tvShareRules.setOnClickListener {
            AlertDialog.Builder(this).setTitle(R.string.share_rules).setMessage(R.string.share_rules_text).setPositiveButton(R.string.close, null).show()
        }
        binding.btShareHistory.setOnClickListener { ShareHistoryNewActivity.launch(this) }
        binding.btShare.setOnClickListener { InviteRewardActivity.launch(this) }
    }
}

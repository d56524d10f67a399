/*
 * Loads the share totals and the invite data separately, then wires up the copy, rules, history
 * and share buttons. The invite code arrives as one string and is held in codeAdapter as
 * one-letter strings, which is also where copying reads it back from. The link stays null until
 * loadShareFriend returns, and sharing needs it.
 */
package com.tellerel.core.pager.weal.share

import android.app.AlertDialog
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.NetUtils
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.api.WebApi
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.GameShareBean
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellerel.core.R
import com.tellerel.core.adapters.ShareAdapter
import com.tellerel.core.databinding.ActivityShareBinding
import com.tellerel.core.databinding.ItemShareCodeBinding
import com.tellerel.core.utils.AppUtils

/** The share page: the user's invite totals and QR code, the invite code a letter a cell, copy, rules, the share panel and history. */
class ShareNewActivity : BaseActivity() {
    /** The link that registers with the user's invite code, once loaded. */
    private var link: String? = null

    /**
     * Each row binds one letter of the invite code.
     */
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
        // Horizontal, so the letters read left to right on one line.
        binding.rvCode.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCode.adapter = codeAdapter
        WebApi.loadShare { binding.data = it }
        SmallRepository.loadShareFriend {
            // inviteCode and link come from the callback's receiver; a code of "AB12" becomes the
            // cells "A", "B", "1" and "2".
            codeAdapter.setList(inviteCode.map { it.toString() })
            // Qualifying the activity's field makes the receiver's link get stored in it.
            this@ShareNewActivity.link = link
        }
        binding.tvCopy.setOnClickListener {
            // Joins the cells back into the code, so the cells "A", "B", "1" and "2" copy as
            // "AB12".
            AppUtils.copyToClipboard(codeAdapter.data.joinToString(""))
            NetUtils.showToast(getString(R.string.copySuccess))
        }
        binding.tvShareRules.setOnClickListener {
            // The close button has no listener, so tapping it only dismisses the dialog.
            AlertDialog.Builder(this).setTitle(R.string.share_rules).setMessage(R.string.share_rules_text).setPositiveButton(R.string.close, null).show()
        }
        binding.btShareHistory.setOnClickListener { ShareHistoryNewActivity.launch(this) }
        // Tapping share before the link has loaded does nothing.
        binding.btShare.setOnClickListener { link?.let { showSharePanel(it) } }
    }

    /** The share panel: WeChat friends and moments, QQ and Qzone, and copying the invite link. */
    private fun showSharePanel(link: String) {
        val text = getString(R.string.inviteRewardDesc)
        // Each entry's list index becomes its type, from 0 for the first row to 4 for the
        // copy-link row, and every entry carries the same text, link and picture.
        val rows = listOf(R.string.share_wechat, R.string.share_moments, R.string.share_qq, R.string.share_qzone, R.string.share_copy_link)
            .mapIndexed { type, name -> GameShareBean(type, getString(name), R.drawable.ic_moneycard_g, text, null, link, R.drawable.ic_moneycard_g) }
        val panel = RecyclerView(this)
        // There are as many columns as entries, so all five sit in one row.
        panel.layoutManager = GridLayoutManager(this, rows.size)
        panel.adapter = ShareAdapter().apply { setList(rows) }
        BottomSheetDialog(this).apply { setContentView(panel) }.show()
    }
}

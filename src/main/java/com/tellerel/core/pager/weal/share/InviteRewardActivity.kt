/*
 * Invite-reward screen: onCreate inflates the binding, then initViews fills static labels, wires
 * the copy, share and history buttons, and tints the description text before calling
 * loadInviteData. loadShareFriend callbacks supply the invite code and link. The loadShareHistory
 * result sets the withdraw notice and a five-slot progress row. The copy and share buttons each
 * call loadShareFriend again, so the link comes from that callback, not from state kept in the
 * activity.
 */
package com.tellerel.core.pager.weal.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.NetUtils
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.api.WebApi
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityInviteRewardBinding
import com.tellerel.core.utils.AppUtils

import kotlin.jvm.JvmStatic

class InviteRewardActivity : BaseActivity() {

    private lateinit var binding: ActivityInviteRewardBinding

    companion object {
        /**
         * isSupportedVersion is inclusive: 551 passes and 550 fails.
         */
        private const val MIN_VERSION_CODE = 551

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, InviteRewardActivity::class.java))
        }

        @JvmStatic
        fun isSupportedVersion(versionCode: Int): Boolean {
            return versionCode >= MIN_VERSION_CODE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is read by initViews and every callback, so it must be set
        // before setContentView and initViews run.
        binding = ActivityInviteRewardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.titleView.setText(getString(R.string.inviteRewardTitle))
        // Each of the five position labels gets its number, 1 to 5, formatted into invitePosition.
        listOf(
            binding.tvPosition1 to 1,
            binding.tvPosition2 to 2,
            binding.tvPosition3 to 3,
            binding.tvPosition4 to 4,
            binding.tvPosition5 to 5
        ).forEach { (view, day) ->
            view.text = getString(R.string.invitePosition, day)
        }
        binding.copyButton.setOnClickListener { copyInviteLink() }
        binding.shareButton.setOnClickListener { shareInviteLink() }
        binding.historyButton.setOnClickListener { ShareHistoryNewActivity.launch(this) }
        // 为活动文案中的 99 设置主题色
        val descText = getString(R.string.inviteRewardDesc)
        val spannable = SpannableString(descText)
        // Only the first "99" is tinted; if the string has none, the span is skipped and plain
        // text is still shown.
        val numStart = descText.indexOf("99")
        if (numStart >= 0) {
            // The span covers exactly two characters, e.g. "Earn 99 coins" gives index 5, so
            // characters 5 to 7 are tinted.
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                numStart, numStart + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvDesc.text = spannable

        loadInviteData()
    }

    private fun loadInviteData() {
        // 加载邀请码与邀请记录
        SmallRepository.loadShareFriend {
            binding.tvInviteCode.text = getString(R.string.myInviteCode, inviteCode)
            binding.tvRewardAmount.text = "99"
        }

        WebApi.loadShareHistory(0, 1) { _, _, list ->
            // 检查提现通知，用户名过短时整体隐藏
            if (list.isNotEmpty()) {
                val raw = list.first().user_name
                // Names of 8 or more characters keep 4 at each end: "abcdefghij" becomes
                // "abcd****ghij", while a 7-character name becomes "***".
                val masked = if (raw.length >= 8) {
                    raw.take(4) + "****" + raw.takeLast(4)
                } else {
                    "***"
                }
                binding.tvWithdrawNotice.text = getString(R.string.inviteRewardWithdrawNotice, masked)
                // The notice is only made visible here and is never hidden again.
                binding.tvWithdrawNotice.visibility = android.view.View.VISIBLE
            }
            // An empty list still updates progress, with a count of 0, so all five slots show
            // placeholders.
            updateProgress(list.size)
        }
    }

    private fun updateProgress(inviteCount: Int) {
        // Clamping keeps the index check within the five slots: 7 becomes 5 and -1 becomes 0.
        val safeCount = inviteCount.coerceIn(0, 5)
        // 已邀请的位置显示图标，其余显示占位
        listOf(
            binding.ivInvited1 to binding.vNotInvited1,
            binding.ivInvited2 to binding.vNotInvited2,
            binding.ivInvited3 to binding.vNotInvited3,
            binding.ivInvited4 to binding.vNotInvited4,
            binding.ivInvited5 to binding.vNotInvited5
        ).forEachIndexed { index, (stepView, lineView) ->
            if (index < safeCount) {
                // With a count of 2, slots 0 and 1 show the invited icon, and slots 2 to 4 keep
                // the placeholder.
                stepView.visibility = android.view.View.VISIBLE
                lineView.visibility = android.view.View.GONE
            } else {
                stepView.visibility = android.view.View.GONE
                lineView.visibility = android.view.View.VISIBLE
            }
        }
    }

    private fun copyInviteLink() {
        SmallRepository.loadShareFriend {
            AppUtils.copyToClipboard(link)
            NetUtils.showToast(getString(R.string.copySuccess))
            // After a copy, the history screen opens from inside the same callback.
            ShareHistoryNewActivity.launch(this@InviteRewardActivity)
        }
    }

    private fun shareInviteLink() {
        SmallRepository.loadShareFriend {
            AppUtils.share(
                this@InviteRewardActivity,
                link,
                getString(R.string.inviteRewardTitle),
                getString(R.string.inviteRewardDesc),
                null,
                R.drawable.ic_moneycard_g
            )
        }
    }
}

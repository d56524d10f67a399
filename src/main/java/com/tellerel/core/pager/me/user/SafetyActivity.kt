/*
 * Lists the account's security entries and routes a tap on each by its row type. onResume fetches
 * the safety data through SmallRepository.getSafety, fills the score and status texts, keeps the
 * phone row's desc in phone and hands all nav rows to the adapter. A tapped row comes back to
 * open, which passes that phone value to the password screen. The fetch runs on every resume, so
 * the list shows the result of an unbind or password change made in the screens it opens.
 */
package com.tellerel.core.pager.me.user

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.constants.ExtraKeyConstants
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.databinding.ActivitySafetyBinding
import com.tellerel.core.databinding.ItemSafetyBinding

/** The security centre: the score, the bound phone and e-mail (each unbound by a code) and change password. */
class SafetyActivity : BaseActivity() {
    private lateinit var binding: ActivitySafetyBinding

    /**
     * Binds each nav row and picks its icon from type: only "phone" and "email" have their own
     * icons, and every other type gets the password icon.
     */
    private val adapter = object : BaseQuickAdapter<SafetyV3.Nav, BaseDataBindingHolder<ItemSafetyBinding>>(R.layout.item_safety) {
        override fun convert(holder: BaseDataBindingHolder<ItemSafetyBinding>, item: SafetyV3.Nav) {
            holder.dataBinding?.apply {
                nav = item
                ivIcon.setImageResource(when (item.type) {
                    "phone" -> R.drawable.b_qq
                    "email" -> R.drawable.b_email
                    else -> R.drawable.b_password
                })
                executePendingBindings()
            }
            // The listener is set again on every bind, so a recycled row view always opens the
            // item it now shows.
            holder.itemView.setOnClickListener { open(item) }
        }
    }

    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySafetyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
    }

    /** Loads again on each return, after an unbind or a password change. */
    override fun onResume() {
        super.onResume()
        SmallRepository.getSafety {
            binding.scoreText.text = score.toString()
            binding.statusText.text = status
            // Empty when no row has type "phone", and the password screen then gets an empty
            // string.
            phone = nav.firstOrNull { it.type == "phone" }?.desc ?: ""
            adapter.setList(nav)
        }
    }

    private fun open(nav: SafetyV3.Nav) {
        when {
            // The password case is checked first, so a password row opens its screen whatever
            // bound holds. A row that is neither password nor bound does nothing when tapped.
            nav.type == "password" -> ChagePsdActivity.start(this, phone)
            // UnBindFragment in the full-page host (type 1701), for the phone or the e-mail.
            nav.bound -> startActivity(Intent(this, BaseFragmentActivity::class.java)
                .putExtra(ExtraKeyConstants.typeKey(), 1701)
                .putExtra(ExtraKeyConstants.idKey(), nav.type))
        }
    }
}

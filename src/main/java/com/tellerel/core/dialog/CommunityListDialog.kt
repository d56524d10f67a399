/*
 * Shows a bottom sheet with two tabbed pages of community lists, each page a fragment built from
 * its position. The sheet is kept in the file-level dialog variable, which both the close button
 * and any "communitylist" event on the event bus use to dismiss it.
 */
package com.tellerel.core.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogCommunitylistBinding
import com.tellerel.core.pager.weal.community.DialogCommunityListFragment

fun FragmentActivity.showCommunityList() {
    // Overwrites the shared reference, so a later close or event dismisses only the most recently
    // created sheet.
    dialog = BottomSheetDialog(this, R.style.dialogSoftInput1)
    val titles = arrayListOf("全部社区", "我关注的社区")
    val binding = DialogCommunitylistBinding.inflate(layoutInflater).apply {
        viewpager.adapter = object :
            FragmentStateAdapter(this@showCommunityList) {
            // Must stay equal to the size of titles, since the tab callback indexes titles by page
            // position.
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                DialogCommunityListFragment.newInstance(position)
        }
        TabLayoutMediator(
            tab, viewpager
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()
        close.setOnClickListener {
            dialog?.dismiss()
        }
    }
    dialog?.setContentView(binding.root)
    dialog?.show()
    // Observing with the activity as owner ties the subscription to its lifecycle; each call of
    // this function adds another observer.
    LiveEventBus.get<Int>("communitylist")
        .observe(this) {
            dialog?.dismiss()
        }
}

var dialog: BottomSheetDialog? = null

/*
 * Builds and shows a bottom-anchored dialog layer with a grid of room actions chosen by an auth
 * level, and hands a tapped action to the caller's callback. show creates the layer and stores it
 * in a file-level variable, and createManagerView inflates the layout, fills the action list for
 * the auth value and binds it to a four-column adapter. The callback receives the whole LiveNav,
 * so callers tell actions apart by its type field.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.LiveNav
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogLiveroomManagerBinding
import com.tellerel.core.databinding.ItemVoiceroomManagerBinding
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.swipeDismiss
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.gravity

private var managerDialog: DialogLayer? = null

/**
 * Each call creates a new layer and overwrites managerDialog; a tap on the view with id
 * android.R.id.text1 dismisses it.
 */
fun Context.show(auth: Int, listener: (LiveNav) -> Unit) {
    managerDialog = DialogLayer(this)
    managerDialog!!.setContentView(createManagerView(auth, listener))
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(8)
        .onClickToDismiss(android.R.id.text1)
        .show()
}

private fun Context.createManagerView(auth: Int, listener: (LiveNav) -> Unit): LinearLayout {
    val binding = DialogLiveroomManagerBinding.inflate(LayoutInflater.from(this))
    val data = arrayListOf<LiveNav>()
    // Auth values other than 0 to 3 match no branch, so the grid is shown empty.
    when (auth) {
        // Auth 0 gets two actions, with types 3 and 1.
        0 -> {
            data.add(
                LiveNav(
                    name = "举报房间",
                    type = 3,
                    id = R.drawable.ic_item_voiceroom_manager_report
                )
            )
            data.add(
                LiveNav(
                    name = "退出房间",
                    type = 1,
                    id = R.drawable.ic_item_voiceroom_manager_close
                )
            )
        }
        // Auth 1 and auth 2 both get only the type 1 action.
        1 -> {
            data.add(
                LiveNav(
                    name = "退出房间",
                    type = 1,
                    id = R.drawable.ic_item_voiceroom_manager_close
                )
            )
        }

        2 -> {
            data.add(
                LiveNav(
                    name = "退出房间",
                    type = 1,
                    id = R.drawable.ic_item_voiceroom_manager_close
                )
            )
        }
        // Auth 3 gets three actions, with types 0, 1 and 2, which fill three of the four columns
        // in one row.
        3 -> {
            data.add(
                LiveNav(
                    name = "编辑房间",
                    type = 0,
                    id = R.drawable.ic_item_voiceroom_manager_edit
                )
            )
            data.add(
                LiveNav(
                    name = "关闭房间",
                    type = 1,
                    id = R.drawable.ic_item_voiceroom_manager_close
                )
            )
            data.add(
                LiveNav(
                    name = "职务管理",
                    type = 2,
                    id = R.drawable.ic_item_voiceroom_manager_job
                )
            )
        }
    }
    binding.rvList.apply {
        // With four columns, every auth level's list fits in a single row.
        layoutManager = GridLayoutManager(this@createManagerView, 4)
        adapter = object : BaseQuickAdapter<LiveNav, BaseDataBindingHolder<ItemVoiceroomManagerBinding>>(
            R.layout.item_voiceroom_manager, data
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemVoiceroomManagerBinding>,
                item: LiveNav
            ) {
                holder.dataBinding?.apply {
                    this.data = item
                    // LiveNav.id holds a drawable resource, not an identifier of the action.
                    ivImage.setImageResource(item.id)
                }
                // Item taps go straight to the callback; nothing here dismisses the dialog on
                // them.
                holder.itemView.setOnClickListener {
                    listener(item)
                }
            }
        }
    }
    return binding.root
}

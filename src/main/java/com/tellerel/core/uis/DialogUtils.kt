/*
 * Two dialog helpers. showDialog wraps an AlertDialog with one or two buttons. showDiscussDialog
 * builds a bottom comment sheet that loads a video's comments, posts new ones and fires each
 * posted comment as a danmaku through the shared DanmakuManager.
 */
package com.tellerel.core.uis

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.Api
import com.elvonex.core.beans.VideoDiscuss
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVideoDiscussBinding
import com.tellerel.core.utils.AppUtils
import org.jetbrains.anko.sp
import top.littlefogcat.danmakulib.danmaku.Danmaku
import top.littlefogcat.danmakulib.danmaku.DanmakuManager

object DialogUtils {
    /**
     * Shows a dialog with [title], [message] and the buttons [positive] and [negative] (each left
     * out when null), running [onPositive] or [onNegative] as the user taps one.
     */
    fun showDialog(
        context: Context, title: String, message: String?, positive: String, negative: String?,
        onPositive: () -> Unit, onNegative: () -> Unit
    ): Dialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> onPositive() }
        // With no negative text there is no second button, and onNegative is never called.
        if (negative != null) builder.setNegativeButton(negative) { _, _ -> onNegative() }
        // show builds the dialog, displays it and returns it; tapping either button also dismisses
        // it.
        return builder.show()
    }

    /**
     * The comments of video [id] in a bottom dialog, with a box to post one (after the login check);
     * a posted comment joins the list and moves across the video as a danmaku.
     */
    fun showDiscussDialog(context: Context, id: String): Dialog {
        // Inflated with no parent, since this view becomes the dialog's whole content.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_video_discuss, null)
        val adapter = object : BaseQuickAdapter<VideoDiscuss, BaseDataBindingHolder<ItemVideoDiscussBinding>>(R.layout.item_video_discuss) {
            override fun convert(holder: BaseDataBindingHolder<ItemVideoDiscussBinding>, item: VideoDiscuss) {
                holder.dataBinding?.setVideoDiscuss(item)
                // Applies the new values now rather than on the next frame, so a recycled row
                // shows the right comment.
                holder.dataBinding?.executePendingBindings()
            }
        }
        view.findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Inside the callback, this is the fetched list, which replaces everything in the adapter;
        // the same lambda reloads the list after each post.
        val load = { Api.videoDiscuss(id) { adapter.setList(this) } }
        load()
        val edit = view.findViewById<EditText>(R.id.etContent)
        view.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            val content = edit.text.toString().trim()
            // Blank text or a failed login check posts nothing.
            if (content.isEmpty() || !AppUtils.checkLogin(context)) return@setOnClickListener
            Api.discussVideo(id, content) {
                edit.setText("")
                load()
                DanmakuManager.getInstance().send(Danmaku().apply {
                    text = content
                    // Converts 16 sp to pixels for the current screen.
                    size = context.sp(16)
                })
            }
        }
        return Dialog(context).apply {
            setContentView(view)
            // Makes the dialog full width at the bottom of the screen, set before show so it opens
            // in place.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
            show()
        }
    }
}

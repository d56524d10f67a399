/*
 * Shows one post as a header above its comments, and each comment carries its own nested list of
 * replies. start passes the post as Gson JSON, so the header can show it at once; load then
 * fetches the detail again and replaces both the header and the comments. The send box and the
 * reply dialog both post through DynamicRepository.comment and call load on success, so the screen
 * redraws from the server after each post.
 */
package com.tellerel.core.pager.weal.quanzi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api.DynamicRepository
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.DynamicBean
import com.google.gson.Gson
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemDynamicDiscuss2Binding
import com.tellerel.core.databinding.ItemDynamicDiscuss3Binding
import com.tellerel.core.databinding.ItemDynamicTopBinding
import com.tellerel.core.dialog.showSendMessageDialog

/** A circle post with its comments, each with its replies: comment on the post, or tap a comment to reply to it. */
class PingLunDetailActivity : BaseActivity() {
    private lateinit var post: DynamicBean
    private lateinit var top: ItemDynamicTopBinding
    private val adapter = CommentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinglun_detail)
        // The post can only come from the extra written by start.
        post = Gson().fromJson(intent.getStringExtra(POST), DynamicBean::class.java)
        top = ItemDynamicTopBinding.inflate(layoutInflater)
        top.data = post
        top.name.text = post.pet_name
        val list = findViewById<RecyclerView>(R.id.rvList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The header sits above the comment rows and is not part of adapter.data.
        adapter.addHeaderView(top.root)
        adapter.setOnItemClickListener { _, _, position ->
            val comment = adapter.data[position]
            // A reply passes the tapped comment's id as its parent, while a top-level comment
            // passes an empty one.
            showSendMessageDialog("回复@${comment.pet_name}") { DynamicRepository.comment(post.id, comment.id, this) { load() } }
        }
        val input = findViewById<EditText>(R.id.etComment)
        findViewById<android.view.View>(R.id.tvSend).setOnClickListener {
            // The text is trimmed, so a box holding only spaces posts nothing; the box is cleared
            // only once the server accepts the comment.
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) DynamicRepository.comment(post.id, "", text) {
                input.setText("")
                load()
            }
        }
        load()
    }

    /** Loads the post again with its comments. */
    private fun load() {
        DynamicRepository.getDetail(post.id) {
            top.data = it
            top.name.text = it.pet_name
            // A detail with no list clears the comments instead of keeping the old ones.
            adapter.setNewInstance(it.list ?: ArrayList())
        }
    }

    /** A comment, its replies listed under it. */
    private class CommentAdapter : BaseQuickAdapter<DynamicBean, BaseDataBindingHolder<ItemDynamicDiscuss2Binding>>(R.layout.item_dynamic_discuss2) {
        override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscuss2Binding>, item: DynamicBean) {
            val binding = holder.dataBinding ?: return
            binding.data = item
            binding.tvName.text = item.pet_name
            // The reply list gets a fresh layout manager and adapter on every bind, because a
            // recycled row may have shown another comment's replies.
            binding.rvList.layoutManager = LinearLayoutManager(context)
            binding.rvList.adapter = object : BaseQuickAdapter<DynamicBean, BaseDataBindingHolder<ItemDynamicDiscuss3Binding>>(
                R.layout.item_dynamic_discuss3, item.list ?: ArrayList()) {
                override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscuss3Binding>, item: DynamicBean) {
                    holder.dataBinding?.data = item
                    holder.dataBinding?.tvName?.text = item.pet_name
                    holder.dataBinding?.tvContent?.text = item.content
                }
            }
        }
    }

    companion object {
        private const val POST = "post"

        fun start(context: Context, bean: DynamicBean) {
            context.startActivity(Intent(context, PingLunDetailActivity::class.java).putExtra(POST, Gson().toJson(bean)))
        }
    }
}

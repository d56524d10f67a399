/*
 * Shows one post and its comments, chosen by the id extra. Every action (liking the post,
 * commenting, replying) calls CommunityViewModel and then load(id), which fetches the post and
 * comments again and refreshes the header and the list. post holds the last loaded post so the
 * like button knows its id and author. The adapter also receives the view model and the activity,
 * and its ad is released in onDestroy.
 */
package com.tellerel.core.pager.weal.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.FragCommunityBean
import com.tellerel.core.R
import com.tellerel.core.databinding.HeaderCommunityDetailBinding
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.pager.weal.community.adapter.PingLunWithAdAdapter
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel

/** A community post with its comments and their replies: like the post, comment on it, reply to a comment, like a reply. */
class CommunityDetailActivity : BaseActivity() {
    private val viewModel by lazy { ViewModelProvider(this).get(CommunityViewModel::class.java) }
    private lateinit var header: HeaderCommunityDetailBinding
    private lateinit var adapter: PingLunWithAdAdapter
    private var post: FragCommunityBean.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_detail)
        val id = intent.getStringExtra(ID) ?: ""
        // The name extra becomes the screen title and may be null.
        title = intent.getStringExtra(NAME)
        header = HeaderCommunityDetailBinding.bind(findViewById(R.id.header))
        adapter = PingLunWithAdAdapter(viewModel, this)
        // Only comment rows react; rows of any other kind fail the safe cast and are skipped.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) as? PingLunWithAdAdapter.CommentItem ?: return@setOnItemChildClickListener
            // The child view with id back opens the reply dialog, with a prompt naming
            // item.data.petName. Inside the block, this is the entered text, sent as the reply
            // content.
            if (view.id == R.id.back) showSendMessageDialog("回复@${item.data.petName}") {
                // Type "1" marks a reply to a comment; the comment's id and uid are the target.
                viewModel.sendReply("1", this, item.data.id, item.data.uid) { load(id) }
            }
        }
        findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(this@CommunityDetailActivity)
            adapter = this@CommunityDetailActivity.adapter
        }
        header.tvZan.setOnClickListener {
            // Until the first load answers, post is null and a tap does nothing.
            val p = post ?: return@setOnClickListener
            // Type 0 likes the post itself. The returned code is ignored and the post is reloaded,
            // so the count shown comes from the server.
            viewModel.like(0, p.id, p.uid) { load(id) }
        }
        val input = findViewById<EditText>(R.id.etComment)
        findViewById<android.view.View>(R.id.tvSend).setOnClickListener {
            val text = input.text.toString().trim()
            // Blank input is not sent, and the box is cleared only after the server accepts the
            // comment.
            if (text.isNotEmpty()) viewModel.comment(id, text) {
                input.setText("")
                load(id)
            }
        }
        load(id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad the adapter holds once the activity is destroyed.
        adapter.destroyAd()
    }

    /** Loads the post and its comments again. */
    private fun load(id: String) {
        viewModel.getDetail(id) { data, comments ->
            post = data
            header.setItem(data)
            adapter.setCommentData(comments)
        }
    }

    companion object {
        private const val ID = "id"
        private const val NAME = "name"

        fun start(activity: Activity, id: String, name: String) {
            activity.startActivity(Intent(activity, CommunityDetailActivity::class.java).putExtra(ID, id).putExtra(NAME, name))
        }
    }
}

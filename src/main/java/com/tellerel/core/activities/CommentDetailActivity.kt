/*
 * Shows a comment passed in as a serialized extra, with its like count and replies, and posts
 * likes and replies to the server. Both actions go through call, which sends a signed form post
 * carrying the user's ids, toasts the server's message and passes the data to a callback only on
 * success. The like callback updates the count in place. The reply callback replaces the whole
 * reply list with the one the server returns.
 */
package com.tellerel.core.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.R
import com.tellerel.core.pager.gamedetail.GameDetailPinglunAdapter
import com.tellerel.core.utils.AppUtils
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** One comment on a game with its replies: liking it and replying to it. */
class CommentDetailActivity : AppCompatActivity() {
    private lateinit var comment: Pinglun
    private lateinit var replies: GameDetailPinglunAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_detail)
        // Requires a Pinglun under "pinglun", as start provides; without it this cast throws.
        comment = intent.getSerializableExtra("pinglun") as Pinglun
        findViewById<TextView>(R.id.tvUser).text = comment.user_name
        findViewById<TextView>(R.id.tvContent).text = comment.content
        val zan = findViewById<TextView>(R.id.tvZan)
        zan.text = "${getString(R.string.like)} ${comment.zan}"
        replies = GameDetailPinglunAdapter(comment.list, null, comment.id, comment)
        findViewById<RecyclerView>(R.id.rvReplies).adapter = replies
        zan.setOnClickListener {
            // The server returns the new count as a Long, and it replaces comment.zan rather than
            // adding one to it, so the label always shows the server's figure.
            if (AppUtils.checkLogin(this)) call<Long>("discuss_zan") { comment.zan = it.toInt(); zan.text = "${getString(R.string.like)} ${comment.zan}" }
        }
        val reply = findViewById<EditText>(R.id.etReply)
        findViewById<TextView>(R.id.tvReply).setOnClickListener {
            val text = reply.text.toString().trim()
            // A blank or whitespace-only reply is refused before login is checked or anything is
            // sent.
            if (text.isEmpty()) return@setOnClickListener NetUtils.showToast(getString(R.string.comment_empty))
            if (AppUtils.checkLogin(this)) call<ArrayList<Pinglun.PingLunSon>>("discuss_reply", "content" to text, "to_name" to comment.user_name) {
                reply.setText("")
                // setNewInstance swaps in the list the server returned, so the view shows the
                // server's full reply list rather than appending the new reply locally.
                replies.setNewInstance(it)
            }
        }
    }

    /**
     * reified keeps T's type at run time so the parser can build Code<T>. crossinline is needed
     * because onData runs inside the launched coroutine, not directly in this function.
     */
    private inline fun <reified T> call(ac: String, vararg params: Pair<String, String>, crossinline onData: (T) -> Unit) {
        lifecycleScope.launch {
            val request = RxHttp.postForm("${ApiConfig.BASEURL}/?ct=app&ac=$ac")
                .add("uid", AppConfig.uid).add("t", NetUtils.time).add("id", comment.id)
                .add("member_id", AppConfig.sub).add("sign", NetUtils.httpSign(AppConfig.uid))
            // Extra pairs are added after the common signed fields; for a reply these are content
            // and to_name.
            params.forEach { request.add(it.first, it.second) }
            // Any exception from the request or the parsing becomes a Code that carries only a
            // fallback message, so the user still sees a toast.
            val code = runCatching { request.toParser(object : SimpleParser<Code<T>>() {}).await() }.getOrElse { Code(message = "网络错误") }
            NetUtils.showToast(code.message)
            // Only code 1 counts as success, and even then a null data skips the callback.
            if (code.code == 1) code.data?.let(onData)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, pinglun: Pinglun) {
            context.startActivity(Intent(context, CommentDetailActivity::class.java).putExtra("pinglun", pinglun))
        }
    }
}

/*
 * Reads the game id and name from the intent. On send it posts the trimmed text with the star
 * score inside lifecycleScope, so a request still running when the activity is destroyed is
 * cancelled. The server's message is always toasted, and only code 1 closes the page.
 */
package com.tellerel.core.pager.gamedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.tellerel.core.R
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** Writes a comment and a score (1 to 5 stars) for a game; an empty comment is refused before any call. */
class GameCommentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_comment)
        val gid = intent.getStringExtra("gid") ?: ""
        findViewById<TextView>(R.id.tvGameName).text = intent.getStringExtra("name")
        val content = findViewById<EditText>(R.id.etContent)
        val score = findViewById<RatingBar>(R.id.rbScore)
        findViewById<TextView>(R.id.tvSend).setOnClickListener {
            val text = content.text.toString().trim()
            // return@setOnClickListener returns the toast call's value, leaving the handler before
            // any request is made.
            if (text.isEmpty()) return@setOnClickListener NetUtils.showToast(getString(R.string.comment_empty))
            lifecycleScope.launch {
                // runCatching turns any failure of the request, a parse error included, into a
                // local Code with a fixed message, so the toast and the code check run either way.
                val code = runCatching {
                    // The score is truncated to an Int: a rating of 3.5 is sent as 3.
                    RxHttp.postForm("${ApiConfig.BASEURL}/?ct=app&ac=discuss_add")
                        .add("uid", AppConfig.uid).add("t", NetUtils.time)
                        .add("id", gid).add("content", text).add("point", score.rating.toInt())
                        .add("member_id", AppConfig.sub).add("sign", NetUtils.httpSign(AppConfig.uid))
                        .toParser(object : SimpleParser<Code<String>>() {}).await()
                }.getOrElse { Code(message = "网络错误") }
                NetUtils.showToast(code.message)
                if (code.code == 1) finish()
            }
        }
    }

    companion object {
        /** Opens the comment page of game [gid] ([name], [icon]); the other arguments are unused by a new comment. */
        @JvmStatic
        fun start(activity: Activity, gid: String, parentId: String?, replyName: String?, type: Int, commentId: String?, name: String, icon: String) {
            // Only gid, type, name and icon are put in the intent, and onCreate reads back gid and
            // name.
            activity.startActivity(Intent(activity, GameCommentActivity::class.java)
                .putExtra("gid", gid).putExtra("type", type).putExtra("name", name).putExtra("icon", icon))
        }
    }
}

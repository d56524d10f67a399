/*
 * Plays a tutorial video on its own screen. start() puts the URL and title into the intent, and
 * onCreate reads them back. setupPlayer then binds the title, two close buttons and a
 * StandardGSYVideoPlayer, which starts at once and does not loop. The player reference is kept so
 * onPause, onResume and onDestroy can pause, resume and release the same instance.
 */
package com.tellerel.core.pager.weal.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elvonex.core.base.activity.BaseActivity
import com.tellerel.core.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 提现教程视频播放页面
 * 使用 StandardGSYVideoPlayer
 */
class WithdrawTutorialActivity : BaseActivity() {

    /**
     * Stays null until setupPlayer finds the view, and every later use goes through a safe call.
     */
    private var player: StandardGSYVideoPlayer? = null

    companion object {
        const val EXTRA_VIDEO_URL = "video_url"
        const val EXTRA_VIDEO_TITLE = "video_title"

        /**
         * Java callers can use this as a static method. When no title is given, it uses the same
         * default text that onCreate falls back to.
         */
        @JvmStatic
        fun start(context: android.content.Context, videoUrl: String, title: String = "提现教程") {
            val intent = Intent(context, WithdrawTutorialActivity::class.java).apply {
                putExtra(EXTRA_VIDEO_URL, videoUrl)
                putExtra(EXTRA_VIDEO_TITLE, title)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_tutorial)

        // A missing URL becomes an empty string rather than null and is passed to setUp unchanged.
        val videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL) ?: ""
        val videoTitle = intent.getStringExtra(EXTRA_VIDEO_TITLE) ?: "提现教程"

        setupPlayer(videoUrl, videoTitle)
    }

    private fun setupPlayer(videoUrl: String, videoTitle: String) {
        // 设置标题
        findViewById<TextView>(R.id.tvTitle)?.text = videoTitle
        
        // 返回按钮
        findViewById<android.widget.ImageView>(R.id.ivBack)?.setOnClickListener {
            // finish() is posted to the view's message queue, so it runs after the click handling
            // has returned. The close button below does the same.
            it.post { finish() }
        }
        
        // 关闭按钮
        findViewById<android.widget.ImageView>(R.id.ivClose)?.setOnClickListener {
            it.post { finish() }
        }

        // 配置StandardGSYVideoPlayer
        player = findViewById(R.id.videoPlayer);
        player?.run {
            // 设置播放地址
            setUp(videoUrl, true, videoTitle)
            
            // 设置播放显示状态
            backButton.visibility = View.GONE
            // The player's own back and fullscreen controls are hidden, so the only ways to leave
            // are ivBack, ivClose and the system back press.
            fullscreenButton.visibility = View.GONE
            
            // 设置不循环播放
            isLooping = false
            
            // 开始播放
            startPlayLogic()
        }
    }

    override fun onBackPressed() {
        // When GSYVideoManager.backFromWindowFull(this) returns true, the back press is consumed and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Ties playback to the activity lifecycle: the video pauses when the screen leaves the
        // foreground, and onResume resumes it.
        player?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        player?.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released first, then GSYVideoManager.releaseAllVideos() runs as the activity is destroyed.
        player?.release()
        GSYVideoManager.releaseAllVideos()
    }
}

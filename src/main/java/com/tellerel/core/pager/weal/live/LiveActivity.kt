/*
 * Opens a room by id, asks LiveApi for its info and, once that arrives, starts the stream and
 * builds three tabs; if no info comes, the screen finishes. While the activity lives, two
 * LiveEventBus channels drive the rest: "closeRoom" finishes the screen and "RoomGift" flashes a
 * gift picture. The player field is set in onCreate before anything else. The pause, resume and
 * destroy callbacks pass the lifecycle on to the player.
 */
package com.tellerel.core.pager.weal.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elvonex.core.api.LiveApi
import com.elvonex.core.beans.RoomGift
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoader

/**
 * A live room: its stream in the player, a gift's animation over it, and the chat, ranking and
 * audience tabs. The room closes when its host closes it ("closeRoom").
 */
class LiveActivity : AppCompatActivity() {
    companion object {
        /**
         * A null roomId is put into the intent as is, and onCreate reads a missing id as an empty
         * string.
         */
        fun start(context: Context, roomId: String?) =
            context.startActivity(Intent(context, LiveActivity::class.java).putExtra("room_id", roomId))
    }

    private lateinit var player: StandardGSYVideoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live)
        val roomId = intent.getStringExtra("room_id") ?: ""
        player = findViewById(R.id.player)
        // The callback can arrive after the user has left, so a finishing activity ends here, just
        // as a room with no info does.
        LiveApi.getLiveRoomInfo(roomId) { info ->
            if (info == null || isFinishing) return@getLiveRoomInfo finish()
            player.setUp(info.url, false, info.room_name)
            player.startPlayLogic()
            // Each tab keeps a factory rather than a fragment, because the pager adapter may ask
            // for a page again after dropping it and needs a fresh instance each time.
            val pages = listOf<Pair<String, () -> Fragment>>(
                "聊天" to { LiveChatFragment.newInstance(info) },
                "排行" to { LiveSortFragment.newInstance(roomId) },
                "观众" to { LiveUserFragment.newInstance() })
            val pager = findViewById<ViewPager2>(R.id.viewPager)
            pager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = pages.size
                override fun createFragment(position: Int) = pages[position].second()
            }
            TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), pager) { tab, position -> tab.text = pages[position].first }.attach()
        }
        LiveEventBus.get<Int>("closeRoom").observe(this) { finish() }
        val giftView = findViewById<ImageView>(R.id.ivGift)
        // An img_type of "0" shows the gift's icon, and any other value shows its img.
        LiveEventBus.get<RoomGift>("RoomGift").observe(this) { gift ->
            ImageLoader.load(giftView, if (gift.img_type == "0") gift.icon else gift.img)
            giftView.visibility = View.VISIBLE
            // Hides the picture after gift.time seconds, so a time of 3 hides it 3000 ms later.
            giftView.postDelayed({ giftView.visibility = View.GONE }, gift.time * 1000L)
        }
    }

    override fun onPause() {
        super.onPause()
        player.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        player.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}

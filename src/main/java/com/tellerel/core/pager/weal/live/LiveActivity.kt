package com.tellerel.core.pager.weal.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.NetUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

/** A live room: joins the room's message group and shows the room. Its chat and ranking panels join with the live-room issue. */
class LiveActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, roomId: String?) =
            context.startActivity(Intent(context, LiveActivity::class.java).putExtra("room_id", roomId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val roomId = intent.getStringExtra("room_id") ?: ""
        setContentView(TextView(this).apply { text = roomId })
        V2TIMManager.getInstance().joinGroup(roomId, "", object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) = NetUtils.showToast("进入直播间失败")
        })
    }
}

/*
 * Lists the user's messages by title and time. A single signed GET fills the adapter when the
 * reply reports success; otherwise the server's message is shown as a toast.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.NetUtils
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Notice
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.R
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The user's messages; the server marks them read once they are shown. */
class NoticeActivity : BaseActivity() {
    /**
     * The adapter is created together with the activity and stays empty until the request answers.
     */
    private val adapter = object : BaseQuickAdapter<Notice, BaseViewHolder>(R.layout.item_notice) {
        override fun convert(holder: BaseViewHolder, item: Notice) {
            holder.setText(R.id.tvTitle, item.title).setText(R.id.time, item.time)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recyclerview)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        RxLifeScope().launch {
            // The sign is built from the uid alone and sent with the time t, alongside member_id
            // and language.
            val result = RxHttp.get(GlobalConsts.MESSAGE_LIST)
                .add("uid", AppConfig.uid)
                .add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toClass<Codes<Notice>>().await()
            // Only code 1 counts as success, and setList then replaces the list with result.data.
            // Any other code leaves the list empty.
            if (result.code == 1) adapter.setList(result.data) else NetUtils.showToast(result.message)
        }
    }
}

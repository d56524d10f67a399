/*
 * Binds each GameNew into a home_item_jingxuan row through data binding and fills in a tip line, a
 * tag list with an optional pay card, a discount badge and a video or image cover. Clicking the
 * row opens the game detail page. Cover work is posted to the video view: the height is set first,
 * then the video is set up, so the player is prepared after its size is known.
 */
package com.tellerel.core.adapters

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.ViewUtils
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.HomeItemJingxuanBinding
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.VideoUtils
import com.tellerel.core.utils.setVisible

class HomeYxAdapter(beans: MutableList<GameNew>, playTag: String) :
    BaseQuickAdapter<GameNew, BaseDataBindingHolder<HomeItemJingxuanBinding>>(
        R.layout.home_item_jingxuan,
        beans
    ) {

    var playTag: String = playTag

    private fun openGameDetail(
        adapter: HomeYxAdapter,
        item: GameNew,
        view: View
    ) {
        AppUtils.startGameDetail(context, item.id)
    }

    /**
     * Sets the cover height to 56% of its current width, so a width of 1000 px gives 560. It runs
     * inside post because the width is still 0 before layout.
     */
    private fun adjustCoverHeight(holder: BaseDataBindingHolder<HomeItemJingxuanBinding>) {
        ViewUtils.setHeight(
            holder.dataBinding!!.video,
            (holder.dataBinding!!.video.width * 0.56).toInt()
        )
    }

    /**
     * Swaps the static image for the player and passes layoutPosition to VideoUtils.setUpVideo
     * along with the video and its image.
     */
    private fun showVideoCover(holder: BaseDataBindingHolder<HomeItemJingxuanBinding>, item: GameNew) {
        holder.setVisible(R.id.bigImg,false)
        holder.setVisible(R.id.videoPlayer,true)
        VideoUtils.setUpVideo(
            holder.getView<SampleCoverVideo>(R.id.videoPlayer),
            item.video,
            item.image,
            holder.layoutPosition
        )
    }

    override fun convert(holder: BaseDataBindingHolder<HomeItemJingxuanBinding>, item: GameNew) {

        holder.dataBinding?.game = item
        holder.dataBinding?.root?.setOnClickListener { view ->
            openGameDetail(this, item, view)
        }

        // The tip is the type, then two spaces, then the size. Type "RPG" with size "1.2G" gives
        // "RPG  1.2G". With no type the text starts with the two spaces, and with neither field it
        // is empty.
        var tip: String = ""

        if (!item.type.isNullOrEmpty()) {
            tip += item.type
        }

        if (!item.size.isNullOrEmpty()) {
            tip += "  ${item.size}"
        }
        holder.dataBinding?.tvTip?.text = tip

        val bqRv = holder.getView<RecyclerView>(R.id.bq)
        val bqCv = holder.getView<CardView>(R.id.cardBQ)
        // The pay card appears only when the game has tags and a non-empty pay value. Without tags
        // both the list and the card are hidden.
        if (!item.biaoqian.isNullOrEmpty()) {
            val bqAdapter: BaseQuickAdapter<String, BaseViewHolder> = BiaoQian2023Adapter(item.biaoqian)
            bqRv.adapter = bqAdapter
            bqRv.setVisible(true)
            bqAdapter.removeAllHeaderView()
            bqCv.setVisible(!item.pay.isNullOrEmpty())
            holder.getView<TextView>(R.id.tvTags).text = item.pay
        } else {
            bqRv.setVisible(false)
            bqCv.setVisible(false)
        }

        val zhekou = item.zhekou
        if (zhekou.isNullOrEmpty()) {
            holder.dataBinding?.tvZhekou?.setVisible(false)
        } else {
            // A "折" suffix is appended unless the value already contains it, so "8" shows as "8折".
            holder.dataBinding?.tvZhekou?.text =
                if (zhekou.contains("折")) zhekou else "${zhekou}折"
            holder.dataBinding?.tvZhekou?.setVisible(true)

            // Any value containing "10", such as "10折", hides the badge again after it was shown.
            if (zhekou.contains("10")) {
                holder.dataBinding?.tvZhekou?.setVisible(false)
            }
        }

         //视频
        holder.dataBinding!!.video.post {
            adjustCoverHeight(holder)
        }
        // Only the row at position 0 keeps the video container visible. The branches below still
        // set its children but cannot reveal it on later rows.
        if (holder.position > 0){
            holder.dataBinding?.video?.setVisible(false)
        }else {
            holder.dataBinding?.video?.setVisible(true)
        }

        // A video takes precedence over an image. This second post is queued after the height
        // adjustment above, so it runs after it.
        if (!item.video.isNullOrEmpty()) {
            holder.dataBinding!!.video.post{
                showVideoCover(holder, item)
            }
        } else if(!item.image.isNullOrEmpty()){
            holder.setVisible(R.id.bigImg,true)
            holder.setVisible(R.id.videoPlayer,false)
        }else {
            holder.dataBinding?.video?.setVisible(false)
        }
    }

}

/*
 * Binds Slide entries into banner pages of the home_banner layout. Each page loads the background
 * image and the game icon, fills the name, the point and a fixed download label, and fills a
 * horizontal tag list. Every view lookup is null-tolerant, so a view that is absent is skipped.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.Slide
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter(var context: Context) : BaseBannerAdapter<Slide?>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_banner
    }

    override fun bindData(
        holder: BaseViewHolder<Slide?>?,
        data: Slide?,
        position: Int,
        pageSize: Int
    ) {
        val image = holder?.findViewById(R.id.image) as RoundedImageView?
        val ivGameIcon = holder?.findViewById(R.id.ivGameIcon) as ImageView?
        val tvGameName = holder?.findViewById(R.id.tvGameName) as TextView?
        val tvGameType = holder?.findViewById(R.id.tvGameType) as TextView?
        val tvDetail = holder?.findViewById(R.id.tvDetail) as TextView?
        val recyclerView = holder?.findViewById(R.id.bq) as RecyclerView?

        image?.run {
            ImageLoader.load(this,data?.image)
        }
        ivGameIcon?.run {
            ImageLoader.load(this,data?.icon)
        }
        tvGameName?.run {
            text = data?.game_name
        }
        tvDetail?.run {
            text = "下载"
        }
        tvGameType?.run {
            text = "${data?.point}   "
        }
        recyclerView?.run {
            // A new horizontal layout manager and a new tag adapter are created on every bind of
            // the page.
            layoutManager = LinearLayoutManager(this@HomeBannerAdapter.context,LinearLayoutManager.HORIZONTAL,false)
            // Requires the slide and its biaoqian to be non-null whenever the page has the bq
            // list, since !! throws otherwise.
            adapter = BiaoQian2023Adapter(data?.biaoqian!!)
        }

    }

}

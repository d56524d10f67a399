/*
 * Builds each page of a banner from a GameNew, filling two images, three texts and a nested
 * horizontal tag list.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoader
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** The featured feed's banner: each page a game's picture, icon, name, genre and tags. */
class HomeNew1BannerAdapter(val context: Context) : BaseBannerAdapter<GameNew>() {
    override fun getLayoutId(viewType: Int) = R.layout.home_banner

    /**
     * This runs for every page shown, so each view is reset from the current game. The download
     * label is a fixed text and is the same on every page.
     */
    override fun bindData(holder: BaseViewHolder<GameNew>, data: GameNew, position: Int, pageSize: Int) {
        ImageLoader.load(holder.findViewById<ImageView>(R.id.image), data.image)
        ImageLoader.load(holder.findViewById<ImageView>(R.id.ivGameIcon), data.icon)
        holder.findViewById<TextView>(R.id.tvGameName).text = data.name
        holder.findViewById<TextView>(R.id.tvGameType).text = data.type
        holder.findViewById<TextView>(R.id.tvDetail).text = "下载"
        // A new horizontal layout manager and a new tag adapter are made on each bind, so a reused
        // page never keeps the previous game's tags; a null tag list gives an empty row.
        holder.findViewById<RecyclerView>(R.id.bq).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = BiaoQian2023Adapter(data.biaoqian ?: ArrayList())
        }
    }
}

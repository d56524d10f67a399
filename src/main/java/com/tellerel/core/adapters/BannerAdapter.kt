/*
 * Turns each Slide into one page of a banner by loading the slide's image into the ImageView of
 * the page layout that getLayoutId returns.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.widget.ImageView
import com.elvonex.core.beans.Slide
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoader
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** The category screen's banner: each page shows its slide's picture. */
class BannerAdapter(val context: Context) : BaseBannerAdapter<Slide>() {

    override fun getLayoutId(viewType: Int) = R.layout.sort_banner_item

    /**
     * This runs for every page the banner shows and only loads the current slide's image, so a
     * reused page never keeps an earlier slide's picture.
     */
    override fun bindData(holder: BaseViewHolder<Slide>, data: Slide, position: Int, pageSize: Int) {
        ImageLoader.load(holder.findViewById<ImageView>(R.id.image), data.image)
    }
}

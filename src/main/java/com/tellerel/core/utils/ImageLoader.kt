/*
 * Makes one Glide request per image; Glide.with(view) ties the request to that view's lifecycle.
 */
package com.tellerel.core.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads pictures from the network into image views. */
object ImageLoader {
    /** Loads [url] into [view]; a [radius] above 0 crops it and rounds its corners by that many pixels. */
    fun load(view: ImageView, url: String?, radius: Int = 0) {
        val request = Glide.with(view).load(url)
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image; for
        // example, radius 8 rounds each corner by 8 px.
        if (radius > 0) request.transform(CenterCrop(), RoundedCorners(radius)).into(view) else request.into(view)
    }
}

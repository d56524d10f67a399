/*
 * A GSY player subclass that owns an ImageView and installs it as the player's thumbnail, so
 * outside code can load a cover into coverImage.
 */
package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The list video player: a GSY player whose cover, shown before it plays, is its own [coverImage]. */
class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    /** The cover image; [VideoUtils.setUpVideo] loads the cover URL into it. */
    val coverImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        // This runs after coverImage is initialised, because property initialisers and init blocks
        // run in declaration order.
        thumbImageView = coverImage
    }
}

/*
 * Configures list players: setUpVideo loads the cover, sets the source, hides the back button and
 * wires the full-screen button. The shared orientationUtils field is replaced by every set-up made
 * with an Activity context, so the player set up last owns it.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.view.View
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

/** Sets up the list video players (SampleCoverVideo). */
object VideoUtils {

    /** Turns the screen for a full-screen click; made by [setUpVideo] for the player's activity. */
    var orientationUtils: OrientationUtils? = null

    /**
     * Sets [video] up to play [url] with [cover] (an image URL, none when empty) as its cover;
     * [position] is its row in the list. The back button is hidden and the full-screen button
     * turns the screen and shows the video full screen. Playback starts on a tap or startPlayLogic.
     */
    fun setUpVideo(video: SampleCoverVideo, url: String?, cover: String?, position: Int) {
        // The row index tells the player which list item it belongs to.
        video.setPlayPosition(position)
        if (!cover.isNullOrEmpty()) Glide.with(video.context).load(cover).into(video.coverImage)
        // A null url becomes empty; true turns on caching while playing, and the title is left
        // empty.
        video.setUp(url ?: "", true, "")
        video.backButton.visibility = View.GONE
        // With this on, a tap on the cover starts playback.
        video.isThumbPlay = true
        (video.context as? Activity)?.let { orientationUtils = OrientationUtils(it, video) }
        video.fullscreenButton.setOnClickListener {
            // Rotates through whichever OrientationUtils was made last, then opens the full-screen
            // window.
            orientationUtils?.resolveByClick()
            video.startWindowFullscreen(video.context, true, true)
        }
    }
}

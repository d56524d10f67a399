/*
 * Wraps each feed entry as either a video or an ad number, and toString prints the short names
 * Video and Ad.
 */
package com.tellerel.core.feed

import com.elvonex.core.beans.Video

sealed class FeedContent {
    data class VideoContent(val video: Video): FeedContent() {
        override fun toString(): String = "Video(video=$video)"
    }
    data class AdContent(val ad: Int): FeedContent() {
        override fun toString(): String = "Ad(ad=$ad)"
    }
}

/*
 * code and message come beside the game data. Imgs and Video are always built by default, so
 * imgs.video.video_url can be read without a null check; only imgs.imgs can be null.
 */
package com.elvonex.core.beans

/** A game's description, its screenshots and video, and its welfare text (fuli). */
class GameBottomDetail(
    var code: Int = 0,
    var message: String = "",
    var content: String = "",
    var fuli: String = "",
    var imgs: Imgs = Imgs()
) {
    /**
     * imgs.imgs is null when no screenshots are given, not an empty list.
     */
    class Imgs(var video: Video = Video(), var imgs: ArrayList<String>? = null)

    class Video(var video_url: String = "", var video_pic: String = "")

    /** A game the player may also like. */
    class Cnlike(var id: String = "", var name: String = "", var icon: String = "")
}

// Stand-in for the mini-game runtime, a host program that is not rebuilt here: it runs no game; it
// records each game it is asked to open, with the player it opens it for, the latest last.
package minigame

import android.app.Activity

object MiniGameHost {
    /** The games asked for, as (app id, player). */
    val opened = ArrayList<Pair<String, String>>()

    fun open(activity: Activity, appid: String, user: String) {
        opened.add(appid to user)
    }
}

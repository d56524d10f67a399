/*
 * Builds its list in code and fills it from one call to gameSortTask, adding one numbered text row
 * per game.
 */
package com.tellerel.core.pager.weal.rank

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.elvonex.core.api.gameSortTask
import com.elvonex.core.base.activity.BaseActivity
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.R

/** The ranking task's page: the games in the order the server ranks them, one numbered row each. */
class RankActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.weal_rank_title)
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 16, 32, 16) }
        setContentView(ScrollView(this).apply { addView(rows) })
        RxLifeScope().launch {
            // Asks for the first page only; the games come as the third callback value, and game i
            // shows as number i + 1, so the first row reads "1. name".
            gameSortTask("0", 1) { _, _, games ->
                games.forEachIndexed { i, game ->
                    rows.addView(TextView(this@RankActivity).apply { text = "${i + 1}. ${game.name}"; textSize = 16f; setPadding(0, 16, 0, 16) })
                }
            }
        }
    }
}

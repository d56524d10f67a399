package com.tellerel.core.pager.weal.rank

import android.os.Bundle
import com.elvonex.core.base.activity.BaseActivity
import com.tellerel.core.pager.gamelist.GameRankFragment

/** The ranking task's page: the games' ranking from the server, as the game tab's ranking shows it. */
class RankActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, GameRankFragment.newInstance(0)).commit()
        }
    }
}

/*
 * Builds a one-group tree of a game's gift packs. gameGiftTask runs inside a RxLifeScope with the
 * gid and position extras. Its game result becomes a GiftList whose X children are the packs, and
 * that single group is set on a node adapter. The adapter shows GiftList nodes through
 * GiftGroupAdapter and the packs through GiftCodeAdapter.
 */
package com.tellerel.core.pager.weal.gift

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.elvonex.core.api.gameGiftTask
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.GiftList
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.adapters.gift.GiftCodeAdapter
import com.tellerel.core.adapters.gift.GiftGroupAdapter

/**
 * One game's gift packs of a kind (extra "position": 0 everyone's, 1 VIP), started with its "gid": the game
 * as a group row that opens into its packs, each with a button that gets the user's code.
 */
class GiftItemActivity : BaseActivity() {
    private val adapter = object : BaseNodeAdapter() {
        init {
            addNodeProvider(GiftGroupAdapter())
            addNodeProvider(GiftCodeAdapter())
        }

        // Any node that is not a GiftList, such as a GiftList.X pack, is type 1.
        override fun getItemType(data: List<BaseNode>, position: Int) = if (data[position] is GiftList) 0 else 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is the whole content view, and no layout file is used.
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        setContentView(list)
        RxLifeScope().launch {
            // A missing gid becomes an empty string, and a missing position becomes "0", the
            // everyone kind.
            gameGiftTask(intent.getStringExtra("gid").orEmpty(), intent.getStringExtra("position") ?: "0") { game ->
                val group = GiftList(game.icon, game.name, game.lb_num, game.biaoqian,
                    ArrayList(game.list.map { GiftList.X(it.id, it.cardname, it.content) }))
                // Each time the callback runs, setList replaces the whole list with the single
                // group.
                adapter.setList(listOf(group))
            }
        }
    }
}

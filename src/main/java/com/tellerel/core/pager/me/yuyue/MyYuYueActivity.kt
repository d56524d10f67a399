/*
 * Shows the user's reserved games and lets them open a game's detail page or flip its reservation.
 * On start, the view model fetch appends every returned game to games and hands that list to the
 * adapter. Taps on a row and on its reservation button go to the two private handlers. These
 * handlers change the tapped item in place and redraw only that row.
 */
package com.tellerel.core.pager.me.yuyue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.core.api.GameDataLoader
import com.elvonex.core.base.activity.BaseVmDbActivity
import com.elvonex.core.beans.GameNew
import com.tellerel.core.R
import com.tellerel.core.databinding.ActMyYuyueBinding
import com.tellerel.core.pager.home.pager.HomeNewGameTimeFragment
import com.tellerel.core.pager.me.MyViewModel
import com.tellerel.core.utils.AppUtils

class MyYuYueActivity :
    BaseVmDbActivity<MyViewModel, ActMyYuyueBinding>(R.layout.act_my_yuyue) {
    /**
     * Holds the adapter's list, and each fetch result is appended to it.
     */
    val games = arrayListOf<GameNew>()

    val adapter = HomeNewGameTimeFragment.YuYueGameAdapter(1)

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val game: GameNew = adapter.data[position] as GameNew
        AppUtils.startGameDetail(this, game.id)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val game: GameNew = adapter.data[position] as GameNew
        // Only the reservation button is handled here. Both branches call the same yuyue endpoint
        // and differ only in the flag value set in its callback, so the call acts as a toggle.
        if (view.id == R.id.yuyue) {
            if (game.is_yuyue) {
                GameDataLoader.yuyue(game.id.toString()) {
                    game.is_yuyue = false
                    // Redraws just this row so the button shows the new flag.
                    adapter.notifyItemChanged(position)
                }
            } else {
                GameDataLoader.yuyue(game.id.toString()) {
                    game.is_yuyue = true
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        viewModel.fetchYuYue {
            data.forEach { g ->
                g.itemType = 1
                games.add(g)
            }
            adapter.setList(games)
        }
        adapter.setOnItemClickListener { adapter, view, i -> onItemClick(adapter, view, i) }
        adapter.setOnItemChildClickListener { adapter, view, i -> onItemChildClick(adapter, view, i) }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MyYuYueActivity::class.java)
            context.startActivity(starter)
        }

    }
}

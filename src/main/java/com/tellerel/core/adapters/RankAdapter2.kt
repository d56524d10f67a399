/*
 * Binds a ranked list of Game rows with load-more support. Each row gets a medal or number for its
 * place, a star rating, a discount badge, and either tags or a summary. A start button acts by
 * system_type: type 1 opens the game detail after a login check, and type 2 opens H5Activity after
 * a login check. Tapping the row itself opens the detail page with no login check.
 */
package com.tellerel.core.adapters

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.ui.ArcButton
import com.elvonex.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.activities.H5Activity
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.setVisible

import org.jetbrains.anko.imageResource

/**
 * 榜单新
 */
class RankAdapter2 :
    BaseQuickAdapter<Game, BaseViewHolder>(
        R.layout.rank_item
    ), LoadMoreModule {

    private fun openRankGameDetail(
        adapter: RankAdapter2,
        item: Game,
        view: View
    ) {
        AppUtils.startGameDetail(context, item.gid.toString())
    }

    /**
     * Nothing happens when AppUtils.checkLogin returns false. Otherwise it opens the same detail
     * page as a row tap.
     */
    private fun playOrDownloadGame(
        adapter: RankAdapter2,
        item: Game,
        view: View
    ) {
        if (AppUtils.checkLogin(context)) {
            AppUtils.startGameDetail(context, item.gid.toString())
        }
    }

    /**
     * Passes type and gid as extras so H5Activity can pick the page to load.
     */
    private fun openH5Page(
        adapter: RankAdapter2,
        item: Game,
        view: View
    ) {
        if (AppUtils.checkLogin(context)) {
            context.startActivity(Intent(context, H5Activity::class.java).apply {
                putExtra("type", item.type)
                putExtra("gid", item.gid)
            })
        }
    }

    override fun convert(helper: BaseViewHolder, item: Game) {
        val consRank = helper.getView<ConstraintLayout>(R.id.h6)
        val bqRv = helper.getView<RecyclerView>(R.id.bq)
        val descTv = helper.getView<TextView>(R.id.desc)
        val startBt = helper.getView<Button>(R.id.start)
        val rankIvCup = helper.getView<ImageView>(R.id.rankCup)
        val rankTvNum = helper.getView<TextView>(R.id.rankNum)
        val discount = helper.getView<ArcButton>(R.id.btDiscount)
        val ratingBar = helper.getView<RatingBar>(R.id.rbStar)
        // The rating is only set when tuijianzhishu is non-empty, and the string must parse as a
        // float or toFloat throws.
        val starScore = item.tuijianzhishu
        if (!starScore.isNullOrEmpty()) {
            ratingBar.rating = starScore.toFloat()
        }
        // Positions 0 to 2 show the first, second and third cup drawables. Any later row shows its
        // 1-based rank, so position 3 displays "4". The count uses adapterPosition, so header
        // views shift it.
        when (helper.adapterPosition) {
            0 -> {
                rankTvNum.visibility = View.GONE
                rankIvCup.visibility = View.VISIBLE
                rankIvCup.imageResource = R.drawable.rank_first
            }
            1 -> {
                rankTvNum.visibility = View.GONE
                rankIvCup.visibility = View.VISIBLE
                rankIvCup.imageResource = R.drawable.rank_second
            }
            2 -> {
                rankTvNum.visibility = View.GONE
                rankIvCup.visibility = View.VISIBLE
                rankIvCup.imageResource = R.drawable.rank_third
            }
            else -> {
                rankTvNum.visibility = View.VISIBLE
                rankIvCup.visibility = View.GONE
                rankTvNum.text = (helper.adapterPosition + 1).toString()
            }
        }
        helper.setText(R.id.name, item.name)
            .setText(R.id.desc, item.summary)
            .setBackgroundResource(R.id.start, R.drawable.button_bg)

        ImageLoader.load(helper.getView(R.id.image), item.icon)

        consRank.setOnClickListener { view ->
            openRankGameDetail(this, item, view)
        }

        // Uses the same badge rules as the home list: "折" is appended when missing, and a value
        // containing "10" is hidden.
        val zhekou = item.zhekou
        if (zhekou.isNullOrEmpty()) {
            discount.setVisible(false)
        } else {
            discount.text =
                if (zhekou.contains("折")) zhekou else "${zhekou}折"
            discount.setVisible(true)

            if (zhekou.contains("10")) {
                discount.setVisible(false)
            }
        }
        // When tags exist they replace the summary line in a horizontal list. An empty list shows
        // the summary instead.
        if (item.biaoqian.isNotEmpty()) {
            bqRv.visibility = View.VISIBLE
            descTv.visibility = View.GONE
            bqRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            bqRv.adapter = BiaoQian2023Adapter(item.biaoqian)
        } else {
            bqRv.visibility = View.GONE
            descTv.visibility = View.VISIBLE
        }
        // Type 1 shows size in megabytes and type, so size "120" with type "RPG" gives "120M |
        // RPG". For any other value the type text, button text and button listener are not set
        // here, so a recycled row keeps its earlier ones.
        when (item.system_type) {
            1 -> {
                helper.setText(R.id.type, "${item.size}M | ${item.type}")
                    .setText(R.id.start, context.getString(R.string.show))

                startBt.setOnClickListener { view ->
                    playOrDownloadGame(this, item, view)
                }
            }
            2 -> {
                helper.setText(R.id.type, "${item.type}")
                    .setText(R.id.start, context.getString(R.string.open))

                startBt.setOnClickListener { view ->
                    openH5Page(this, item, view)
                }
            }
        }
    }
}

/*
 * Builds the screen in code: a month title, a seven-column grid of this month's days and a claim
 * button. load fetches the sign-in record into sign, redraws the grid from it and relabels the
 * button. A tap on the button claims the reward and then loads again.
 */
package com.tellerel.core.pager.weal.sign

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.api.WebApi
import com.elvonex.core.base.activity.BaseActivity
import com.elvonex.core.beans.SignV3
import com.tellerel.core.R
import java.time.LocalDate

/** The sign-in page: this month's days, the signed ones marked, and the sign-in button. */
class SignActivity : BaseActivity() {
    /**
     * Holds a default SignV3 until the first load returns.
     */
    private var sign = SignV3()
    /**
     * The first day of the current month, fixed when the activity is created.
     */
    private val month = LocalDate.now().withDayOfMonth(1)
    private lateinit var button: TextView
    private val days = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { gravity = Gravity.CENTER; setPadding(0, 24, 0, 24) }) {}

        // One cell per day, so a 31-day month fills four rows of seven plus three cells of a fifth
        // row; day one always sits in the first column.
        override fun getItemCount() = month.lengthOfMonth()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder.itemView as TextView) {
            // Position 4 is the fifth of the month, compared as its yyyy-MM-dd text against
            // sign.dates.
            val signed = month.plusDays(position.toLong()).toString() in sign.dates
            text = "${position + 1}"
            setTextColor(if (signed) Color.WHITE else Color.DKGRAY)
            setBackgroundColor(if (signed) Color.parseColor("#F87706") else Color.TRANSPARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this).apply { layoutManager = GridLayoutManager(context, 7); adapter = days }
        button = TextView(this).apply {
            gravity = Gravity.CENTER
            setPadding(0, 32, 0, 32)
            setTextColor(Color.WHITE)
            setBackgroundColor(getColor(R.color.colorPrimary))
            // Claims by the next day number: with sign.days at 3 it sends "4", then reloads.
            setOnClickListener { WebApi.claimTypeReward((sign.days + 1).toString()) { load() } }
        }
        val title = TextView(this).apply { text = "${month.year}年${month.monthValue}月"; textSize = 18f; setPadding(32, 32, 32, 32) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list)
            addView(button)
        })
        load()
    }

    private fun load() {
        WebApi.loadSignV3 {
            sign = it
            days.notifyDataSetChanged()
            button.setText(if (it.today == 1) R.string.weal_signed else R.string.weal_sign_claim)
        }
    }
}

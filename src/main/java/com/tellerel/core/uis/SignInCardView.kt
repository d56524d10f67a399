/*
 * Draws the cycle's days in a seven-column grid fed from its own days list, which setSign refills
 * and redraws. The subtitle and the claim button come from the same SignV3. The card sets no click
 * action itself; the binding is public so its owner can wire up the claim button.
 */
package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.SignV3
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemSignInDayBinding
import com.tellerel.core.databinding.ViewSignInCardBinding
import com.tellerel.core.utils.setVisible

/** The welfare page's sign-in card: the days of the week's cycle, signed or not, and the sign-in button. */
class SignInCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = ViewSignInCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Owned by the card and read by the grid adapter; only setSign changes it.
     */
    private val days = ArrayList<SignV3.Day>()

    init {
        binding.dayList.layoutManager = GridLayoutManager(context, 7)
        binding.dayList.adapter = object : RecyclerView.Adapter<DayHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                DayHolder(ItemSignInDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = days.size

            override fun onBindViewHolder(holder: DayHolder, position: Int) = with(holder.day) {
                val day = days[position]
                tvDayLabel.text = context.getString(R.string.weal_sign_day, day.day)
                tvSigned.text = "+${day.coin}"
                tvUnSigned.text = "+${day.coin}"
                // Status 1 shows the signed layout and any other value the unsigned one; both show
                // the day's coins, so 10 coins reads "+10" either way.
                llSigned.setVisible(day.status == 1)
                llUnSigned.setVisible(day.status != 1)
            }
        }
    }

    /** Shows the cycle's days and whether today is signed. */
    fun setSign(sign: SignV3) {
        days.clear()
        // Copies the items rather than keeping sign's list, so the grid's data changes only here.
        days.addAll(sign.list)
        binding.dayList.adapter?.notifyDataSetChanged()
        binding.subtitle.text = context.getString(R.string.weal_sign_subtitle, sign.days)
        binding.claimButton.setText(if (sign.today == 1) R.string.weal_signed else R.string.weal_sign_claim)
    }

    class DayHolder(val day: ItemSignInDayBinding) : RecyclerView.ViewHolder(day.root)
}

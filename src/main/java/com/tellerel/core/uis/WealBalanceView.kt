/*
 * A vertical, horizontally centred column with a white label above a large white coin figure.
 * setBalance writes the figure, and the constructor starts it at 0.
 */
package com.tellerel.core.uis

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.tellerel.core.R

/** The welfare page's balance: the user's star coins under their label. */
class WealBalanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val coinText = TextView(context).apply { textSize = 28f; setTextColor(Color.WHITE) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Raw pixels, not dp: 24 px above and below.
        setPadding(0, 24, 0, 24)
        addView(TextView(context).apply { setText(R.string.weal_balance); setTextColor(Color.WHITE) })
        addView(coinText)
        setBalance("0")
    }

    fun setBalance(coin: String) {
        // An empty string shows 0 rather than a blank figure.
        coinText.text = coin.ifEmpty { "0" }
    }
}

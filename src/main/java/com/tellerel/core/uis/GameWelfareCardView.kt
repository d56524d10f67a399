/*
 * Inflates its layout into itself and exposes the binding, so the owner sets the card's texts and
 * button actions.
 */
package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tellerel.core.databinding.ViewGameWelfareCardBinding

/** The welfare page's play-to-earn card: its title, description and the button that opens the game tasks. */
class GameWelfareCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The layout is added to this frame as it inflates.
     */
    val binding = ViewGameWelfareCardBinding.inflate(LayoutInflater.from(context), this, true)
}

/*
 * A small platform rating bar with five stars in half steps; setGrade converts any number to a
 * float and shows it as the rating.
 */
package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/** A five-star score. */
class SimpleRatingBar(context: Context, attrs: AttributeSet? = null) :
    RatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {
    init {
        numStars = 5
        stepSize = 0.5f
    }

    fun setGrade(grade: Number) {
        rating = grade.toFloat()
    }
}

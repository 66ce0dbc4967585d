// Stand-in for the engagement SDK's star rating bar com.moengage.inapp.internal.widgets.ratingbar.MoERatingBar, which no registry serves.
package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context
import android.content.res.ColorStateList

/**
 * A star rating bar whose stars take one colour.
 */
class MoERatingBar(context: Context) : BaseRatingBar(context) {

    fun setColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
    }
}

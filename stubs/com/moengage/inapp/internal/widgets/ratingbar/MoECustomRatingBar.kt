// Stand-in for the engagement SDK's custom rating bar com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar, which no registry serves.
package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context
import android.content.res.ColorStateList
import app.inapp.RatingIcon
import app.inapp.RatingIconType
import utils.ViewStyleUtils

/**
 * A rating bar drawing icons of [iconType], coloured by the icon of the chosen rating.
 */
class MoECustomRatingBar(context: Context, val iconType: RatingIconType) : BaseRatingBar(context) {

    private var ratingIcons: Map<Int, RatingIcon> = emptyMap()

    fun setRatingIcons(ratingIcons: Map<Int, RatingIcon>) {
        this.ratingIcons = ratingIcons
    }

    /**
     * Colours the bar with the icon of [rating]; a rating without an icon leaves the colour as it is.
     */
    fun showRatingIcon(rating: Int) {
        val icon = ratingIcons[rating] ?: return
        progressTintList = ColorStateList.valueOf(ViewStyleUtils.toColorInt(icon.color))
    }
}

// Stand-in for the engagement SDK's rating bar view com.moengage.inapp.internal.widgets.ratingbar.BaseRatingBar, which no registry serves: the platform RatingBar.
package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context
import android.widget.RatingBar

/**
 * The rating bar an in-app rating widget shows.
 */
open class BaseRatingBar(context: Context) : RatingBar(context)

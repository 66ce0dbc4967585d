package inapp.widget

import android.widget.RatingBar
import app.inapp.InAppWidget
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar

/**
 * Shows the icon of the rating the user picks on a custom rating widget's bar.
 */
internal class AppRatingListener(
    private val ratingWidget: RatingWidget,
    private val widget: InAppWidget,
    private val customRatingBar: MoECustomRatingBar
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        ratingWidget.meta.sdkInstance.logger.log {
            "${ratingWidget.widgetName}: rating changed to $rating for widget ${widget.id}"
        }
        customRatingBar.showRatingIcon(rating.toInt())
    }
}

package ratingbar

import com.iarcuschin.simpleratingbar.SimpleRatingBar

/** A rating bar's change as its progress ([onProgressChanged]). */
interface RatingChangeListener : SimpleRatingBar.OnRatingBarChangeListener {
    fun onProgressChanged(progress: Float, fromUser: Boolean)

    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar, rating: Float, fromUser: Boolean) =
        onProgressChanged(rating, fromUser)
}

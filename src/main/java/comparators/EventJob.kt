package comparators

import com.elmerio.models.OrderDetailsRating
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/**
 * A job picked by [kind] (several call sites share it). Kind 13 is a rated product's star bar
 * ([first] the row's product, [second] its holder, [third] the words): the chosen stars are kept
 * in the row's feedback until the rating screen sends the products.
 */
class EventJob(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : SimpleRatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar, rating: Float, fromUser: Boolean) {
        val item = first as OrderDetailsRating.RatingProductModel
        val feedback = item.feedback ?: OrderDetailsRating.Feedback().also { item.feedback = it }
        feedback.rating = rating
    }
}

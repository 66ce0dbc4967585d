package comparators

import app.features.listeners.ProductViewHolder
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/**
 * A rated product's star bar (kind 13): the chosen stars are kept in the row's feedback and the
 * row's click listener hears the product.
 */
class EventJob(
    private val item: OrderDetailsRating.RatingProductModel,
    private val holder: ProductViewHolder,
    private val languageWords: LanguageWords,
    private val kind: Int
) : SimpleRatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(simpleRatingBar: SimpleRatingBar, rating: Float, fromUser: Boolean) {
        val feedback = item.feedback ?: OrderDetailsRating.Feedback().also { item.feedback = it }
        feedback.rating = rating
        holder.productCallback?.invoke(item)
    }
}

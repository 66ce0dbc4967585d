/*
 * Acts as a single callback whose behaviour depends on mode, and its untyped receiver and extra
 * are cast differently in each branch. In mode 0 it clears the deleted review for the stepper's
 * current step, refreshes the review actions and then dismisses the delete sheet. In mode 1 it
 * takes a response, sends each submitted review JSON to three trackers and posts one success
 * message. In any other mode it shows the response data's message and reports the deleted comment
 * to the comments view model.
 */
package app.flow2

import android.view.View
import app.ui.binding.RatingDetailsBindingBase
import callbacks.ShowMessageAction
import com.google.gson.JsonObject
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel
import editreview.RatedStep
import events.EventProperties
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.tracking2.AnalyticsEvent
import app.util4.ProductUtils
import app.callbacks3.ShowSuccessMessageEvent

/**
 * Mode 0 expects a RatingDetailsFragment and a DeleteReviewSheetFragment, mode 1 a review list and
 * a RatingDetailsViewModel, and other modes an AllCommentsViewModel and a String key; a mismatched
 * pairing throws ClassCastException inside invoke.
 */
class RatingActionHandler(
    val mode: Int,
    val targetId: Long,
    val receiver: Any?,
    val extra: Any?
) : (Any?) -> Any? {

    /**
     * Sets mode to 1 and places reviews and viewModel where branch 1 casts receiver and extra.
     */
    constructor(reviews: ArrayList<*>, viewModel: RatingDetailsViewModel, reviewId: Long) :
            this(1, reviewId, reviews, viewModel)

    /**
     * p1 is ignored in mode 0; in every other mode it must be a ResponseModel or the cast fails.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val fragment = receiver as RatingDetailsFragment
                val sheet = extra as DeleteReviewSheetFragment
                // If the binding is null, the step below is null too, so nothing is reset but the
                // sheet is still dismissed.
                val binding = fragment.binding as RatingDetailsBindingBase?
                val rating = binding?.mRating
                // Resets the deleted review of the current step back to an unrated state
                when (binding?.mStepperView?.currentRatedStep) {
                    // With no current step there is nothing to reset.
                    null -> Unit
                    RatedStep.RatedStore -> {
                        // The score drops to 0 and the text becomes the localized store label, a
                        // space, then the localized "without_rating" word.
                        rating?.store?.feedback?.rating = 0f
                        rating?.store?.feedback?.content =
                            "${fragment.languageWords.pages.rating["store"]} ${fragment.languageWords.pages.products["without_rating"]}"
                        (fragment.binding as RatingDetailsBindingBase?)?.storeActions?.actionsContainer?.visibility = View.GONE
                        if (rating != null) {
                            // Receives the rating already changed above, so the actions reflect
                            // the reset.
                            fragment.updateReviewActions(rating)
                        }
                        (fragment.binding as RatingDetailsBindingBase?)?.q()
                    }
                    RatedStep.RatedShipping -> {
                        rating?.shipping?.feedback?.rating = 0f
                        rating?.shipping?.feedback?.content =
                            "${fragment.languageWords.pages.rating["shipping"]} ${fragment.languageWords.pages.products["without_rating"]}"
                        (fragment.binding as RatingDetailsBindingBase?)?.shippingActions?.actionsContainer?.visibility = View.GONE
                        if (rating != null) {
                            fragment.updateReviewActions(rating)
                        }
                        (fragment.binding as RatingDetailsBindingBase?)?.q()
                    }
                    RatedStep.RatedProduct -> {
                        val products = rating?.products
                        if (products != null) {
                            // Only the first product whose feedback id equals targetId is reset;
                            // if none match, the list is still resubmitted unchanged.
                            val match = products.firstOrNull { it.feedback?.id == targetId }
                            if (match != null) {
                                match.feedback?.rating = 0f
                                match.feedback?.content =
                                    "${fragment.languageWords.pages.cart["item"]} ${fragment.languageWords.pages.products["without_rating"]}"
                                // Replaces the images with a new empty list rather than clearing
                                // the old one.
                                match.feedback?.images = ArrayList()
                            }
                        }
                        val ratedProducts = rating?.products
                        if (ratedProducts != null) {
                            val adapter = fragment.ratingAdapter
                            val languageWords = fragment.languageWords
                            ProductUtils.initialize()
                            // Resubmits the whole product list with the current rating options, so
                            // the reset row is redrawn.
                            adapter.submitRatings(languageWords, ratedProducts, fragment.settingsManager.ratingOptions())
                        }
                        if (rating != null) {
                            fragment.updateReviewActions(rating)
                        }
                        (fragment.binding as RatingDetailsBindingBase?)?.q()
                    }
                }
                // Dismisses the sheet even if the fragment's state is already saved, which plain
                // dismiss would reject with an exception.
                sheet.dismissAllowingStateLoss()
            }
            1 -> {
                // Each element must be a Gson JsonObject, or the cast in the loop throws.
                val reviews = receiver as ArrayList<*>
                val viewModel = extra as RatingDetailsViewModel
                val response = p1 as ResponseModel<*>
                for (item in reviews) {
                    val review = item as JsonObject
                    val tracker = viewModel.analyticsTracker
                    // Missing fields fall back to 0, 0f and an empty string, so a review without
                    // "comment" is tracked with an empty review_body.
                    val productId = review.get("product_id")?.asLong ?: 0L
                    val productRating = review.get("rating")?.asFloat ?: 0f
                    val reviewBody = review.get("comment")?.asString ?: ""
                    // review_id comes from targetId, so every item in the loop reports the same
                    // id.
                    val reviewId: Long = targetId
                    val event = AnalyticsEvent.ProductReviewed

                    // All values are sent as strings, e.g. product 12 rated 4.5f gives "12" and
                    // "4.5".
                    val params = mapOf(
                        "product_id" to productId.toString(),
                        "rating" to productRating.toString(),
                        "review_body" to reviewBody,
                        "review_id" to reviewId.toString()
                    ).mapValues { it.value as Any }
                    // The same event and values go to the map, properties and JSON trackers in
                    // turn.
                    tracker.mapTracker.track(event, params)

                    val properties = EventProperties(1)
                    // EventProperties.put takes the value first and the key second here.
                    properties.put(productId.toString(), "product_id")
                    properties.put(productRating.toString(), "rating")
                    properties.put(reviewBody, "review_body")
                    properties.put(reviewId.toString(), "review_id")
                    tracker.propertiesTracker.track(event, properties)

                    val json = buildJsonObject {
                        put("product_id", productId.toString())
                        put("rating", productRating.toString())
                        put("review_body", reviewBody)
                        put("review_id", reviewId.toString())
                    }
                    tracker.jsonTracker.track(event, json)
                }
                // Runs once after the loop, even for an empty list, using the response message or
                // an empty string when it is null.
                viewModel.sendEvent(ShowSuccessMessageEvent(response.message ?: ""))
            }
            else -> {
                val viewModel = receiver as AllCommentsViewModel
                val commentKey = extra as String
                val response = p1 as ResponseModel<*>
                // The message is read from response.data as a BaseModel and is null when data is
                // null.
                viewModel.sendEvent(ShowMessageAction((response.data as BaseModel?)?.message))
                // Called after the message is sent, with targetId and the comment key taken from
                // extra.
                viewModel.onCommentDeleted(targetId, commentKey)
            }
        }
        // Every branch returns Unit; the callback matters only for its side effects.
        return Unit
    }
}

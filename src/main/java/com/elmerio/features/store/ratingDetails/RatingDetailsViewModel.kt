package com.elmerio.features.store.ratingDetails

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow4.StoreRepository
import app.flow2.GetOrderDetailsRatingFailure
import app.flow2.DismissEvent
import app.flow2.MessageHandler
import app.flow2.OnDeleteReviewSuccess
import analytics.ProductAnalyticsTracker
import okhttp3.MultipartBody
import app.util4.createMultipartBody
import java.io.File
import java.util.ArrayList
import javax.inject.Inject

/**
 * ViewModel for managing review operations, including file uploads.
 *
 * This class handles:
 * - Uploading files associated with a review.
 * - Submitting new reviews.
 * - Updating existing reviews.
 * - Deleting reviews and saving review images.
 */
@HiltViewModel
class RatingDetailsViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
    val languageWords: LanguageWords,
    private val analyticsEvents: ProductAnalyticsTracker
) : BaseViewModel() {

    /** The store repository as the merged click handlers read it. */
    val repository: StoreRepository get() = storeRepository

    /** The trackers the submitted reviews are reported to. */
    val analyticsTracker: ProductAnalyticsTracker get() = analyticsEvents

    /**
     * Uploads a list of files to the server.
     *
     * @param fileList The files to upload.
     */
    // The picked files, each sent as one image part.
    @JvmName("uploadPickedFiles")
    fun uploadFiles(files: ArrayList<File>) =
        uploadFiles(files.flatMapTo(ArrayList()) { createMultipartBody(it, it.name, null).parts })

    fun uploadFiles(fileList: ArrayList<MultipartBody.Part>) {
        // Parts are sent in list order. On success the uploaded paths reach the screen as
        // OnUploadImageSuccess.
        storeRepository.uploadFiles(fileList)
            .collectFlowInScope(onSuccess = MessageHandler(this, 1))
    }

    /**
     * Submits a new rating and review for a specific order.
     *
     * @param orderId The unique identifier of the order.
     * @param comment User's textual review comment.
     * @param ratingValue The numeric rating.
     */
    fun addReview(orderId: Long, comment: String, ratingValue: Float) {
        // ratingValue is a Float and is passed through unchanged, so fractional values reach the
        // repository as given.
        storeRepository.addReview(orderId, comment, ratingValue)
            .collectFlowInScope(onSuccess = MessageHandler(this, 2))
    }

    /**
     * Updates an existing review with new content, rating and shipping rating.
     *
     * @param reviewId The unique identifier of the review to update.
     * @param comment Updated review comment.
     * @param ratingId The numeric rating.
     * @param shippingRatingId The shipping rating identifier.
     */
    fun updateReview(
        reviewId: Long,
        comment: String,
        ratingId: Float,
        shippingRatingId: Long
    ) {
        // ratingId is a Float, so swapping it with a Long argument fails to compile. reviewId and
        // shippingRatingId are both Long, so swapping those two compiles and goes unnoticed.
        storeRepository.updateReview(reviewId, comment, ratingId, shippingRatingId)
            .collectFlowInScope(onSuccess = MessageHandler(this, 2))
    }


    /**
     * Deletes a review by its identifier.
     *
     * @param reviewId The ID of the review to be deleted.
     * @param dispatchResponseUpdate If true, the response is passed to the message handler; otherwise an [OnDeleteReviewSuccess] event is dispatched.
     */
    fun deleteReview(reviewId: Long, dispatchResponseUpdate: Boolean) {
        // The flag picks the success path. True passes the answer to the message handler. False
        // dispatches OnDeleteReviewSuccess with the message only.
        storeRepository
            .deleteReview(reviewId)
            .collectFlowInScope(
                onSuccess = {
                    if (dispatchResponseUpdate)
                        MessageHandler(this, 0).invoke(it)
                    else
                        launchDelegate(OnDeleteReviewSuccess(it?.get("message")?.takeIf { m -> !m.isJsonNull }?.asString.orEmpty()))
                }
            )
    }

    /**
     * Saves the order's product reviews with their images.
     *
     * @param orderId The order the products belong to.
     * @param list Items describing each product's review and images.
     */
    fun saveReviewImages(orderId: Long, list: ArrayList<*>) {
        // The items are forwarded as given, and an empty list is still sent.
        storeRepository.saveReviewImages(orderId, list)
            .collectFlowInScope(onSuccess = MessageHandler(this, 3))
    }

    /** Saves an edited review with its images; success reaches the sheet as OnUpdateReviewSuccess. */
    fun getSubmitResult(reviewId: Long, rating: Float, comment: String, images: ArrayList<String>?) {
        storeRepository.editReview(reviewId, comment, rating, images)
            .collectFlowInScope(onSuccess = MessageHandler(this, 4))
    }

    /** The order's rating; a failed answer reaches the screen as GetOrderDetailsRatingFailure. */
    fun getOrderRatingDetails(orderId: Long, refreshCurrentStep: Boolean) {
        storeRepository.getOrderRating(orderId).collectFlowInScope(
            onSuccess = DismissEvent(this, refreshCurrentStep),
            onError = { launchDelegate(GetOrderDetailsRatingFailure(it.orEmpty())) }
        )
    }
}

package com.elmerio.features.store.ratingDetails

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow4.StoreRepository
import app.flow2.DeleteReviewSuccess
import analytics.ProductAnalyticsTracker
import okhttp3.MultipartBody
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
    private val languageWords: LanguageWords,
    private val analyticsEvents: ProductAnalyticsTracker
) : BaseViewModel() {

    /**
     * Uploads a list of files to the server.
     *
     * @param fileList The files to upload.
     */
    fun uploadFiles(fileList: ArrayList<MultipartBody.Part>) {
        // Parts are sent in list order. On success, path and message go to handleResponse;
        // failures go to handleError.
        storeRepository.uploadFiles(fileList)
            .collectOn(
                onSuccess = { path, message -> handleResponse(path, message) },
                onError = ::handleError
            )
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
            .collectOn(
                onSuccess = { path, message ->
                    handleResponse(path, message)
                },
                onError = ::handleError
            )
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
            .collectOn(
                onSuccess = { path, message ->
                    handleResponse(path, message)
                },
                onError = ::handleError
            )
    }


    /**
     * Deletes a review by its identifier.
     *
     * @param reviewId The ID of the review to be deleted.
     * @param dispatchResponseUpdate If true, the response is passed to handleResponse(); otherwise a [DeleteReviewSuccess] event is dispatched.
     */
    fun deleteReview(reviewId: Long, dispatchResponseUpdate: Boolean) {
        // The flag picks the success path. True passes path and message to handleResponse. False
        // dispatches DeleteReviewSuccess with the message only, and the path is dropped. Screens
        // that wait for DeleteReviewSuccess must pass false.
        storeRepository
            .deleteReview(reviewId)
            .collectOn(
                onSuccess = { path, message ->
                    if (dispatchResponseUpdate)
                        handleResponse(path, message)
                    else
                        dispatchEvent(DeleteReviewSuccess(message))
                },
                onError = ::handleError
            )
    }

    /**
     * Saves images to a specific review.
     *
     * @param reviewId The ID of the review to attach images to.
     * @param jsonItems Items describing the images to attach.
     */
    fun saveReviewImages(reviewId: Long, jsonItems: ArrayList<String>) {
        // The strings are forwarded as given, and an empty list is still sent.
        storeRepository.saveReviewImages(reviewId, jsonItems)
            .collectOn(
                onSuccess = { path, message ->
                    handleResponse(path, message)
                },
                onError = ::handleError
            )
    }
}

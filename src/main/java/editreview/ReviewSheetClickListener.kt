/*
 * Routes the review sheet's clicks by a type fixed at construction: type 0 closes the sheet, type
 * 1 checks the star rating and then sends or saves the review, and any other type clears the
 * selected image path and opens one of three pickers. In edit mode each review step calls its own
 * view model method; otherwise the fragment's submitReview sends the review. A rating of exactly
 * 0f never reaches either path and shows an error for that step instead.
 */
package editreview

import android.view.View
import com.google.common.util.concurrent.v_2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment

class ReviewSheetClickListener(private val fragment: EditReviewSheetFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // dismissAllowingStateLoss does not throw when the fragment's state has already been
            // saved, unlike dismiss.
            0 -> fragment.dismissAllowingStateLoss()
            1 -> {
                // Only the holder is read here; its value is taken when a request is built.
                val id = fragment.orderIdLazy
                if (fragment.isEditMode) {
                    when (fragment.reviewType) {
                        RatedStep.RatedProduct -> {
                            // A null binding gives a null rating, which is not equal to 0f, so no
                            // error is shown and the review is built with the 0f fallback.
                            val ratingProduct = fragment.binding?.partOne?.ratingBar?.rating

                            if (ratingProduct == 0f) fragment.showRatingError(RatedStep.RatedProduct)
                            else {
                                val reviews: ArrayList<JsonObject> = ArrayList()
                                val productReview = JsonObject().apply {
                                    addProperty("rating", fragment.binding?.partOne?.ratingBar?.rating ?: 0f)
                                    addProperty("comment", fragment.binding?.partOne?.comment?.text.toString())
                                    addProperty("product_id", fragment.product.id)
                                    // Each adapter item is trimmed of surrounding double quotes,
                                    // so "x.jpg" in quotes becomes x.jpg.
                                    val images = fragment.imageAdapter.items as ArrayList<String>

                                    val img = JsonArray()
                                    for (i in images) {
                                        img.add(i.trim('"'))
                                    }
                                    // The images key is left out entirely when there are no
                                    // images, rather than sent as an empty array.
                                    if (img.size() > 0) add("images", img)

                                }
                                // The product review is sent as a one-element list.
                                reviews.add(productReview)

                                fragment
                                    .viewModel
                                    .saveReviewImages(id.value, reviews)
                            }
                        }

                        RatedStep.RatedStore -> {
                            val ratingStore = fragment.binding?.partTwo?.ratingBar?.rating
                            if (ratingStore == 0f) fragment.showRatingError(RatedStep.RatedStore)
                            else fragment.viewModel.addReview(
                                id.value,
                                fragment.binding?.partTwo?.comment?.text.toString(),
                                fragment.binding?.partTwo?.ratingBar?.rating ?: 0f
                            )
                        }

                        RatedStep.RatedShipping -> {
                            // Shipping reads the same second part as the store step and also sends
                            // the shipping company id, or 0L when rating2 has no shipping or
                            // company.
                            val ratingStore = fragment.binding?.partTwo?.ratingBar?.rating
                            if (ratingStore == 0f) fragment.showRatingError(RatedStep.RatedShipping)
                            else {
                                fragment.viewModel.updateReview(
                                    id.value, fragment.binding?.partTwo?.comment?.text.toString(),
                                    fragment.binding?.partTwo?.ratingBar?.rating ?: 0f,
                                    fragment.rating2.shipping?.company?.id ?: 0L
                                )
                            }
                        }
                    }
                } else {
                    if (fragment.reviewType == RatedStep.RatedProduct) {
                        val ratingProduct = fragment.binding?.partOne?.ratingBar?.rating

                        if (ratingProduct == 0f) {
                            fragment.showRatingError(RatedStep.RatedProduct)
                        } else {
                            fragment.submitReview()
                        }
                    } else {
                        val ratingStore =
                            fragment.binding?.partTwo?.ratingBar?.rating
                        // Every step other than product, shipping included, is checked against the
                        // second part, and the error names the current step.
                        if (ratingStore == 0f) fragment.showRatingError(fragment.reviewType) else {
                            fragment.submitReview()
                        }
                    }
                }
            }

            else -> {
                // Cleared before the count is worked out, so it stays null even when no picker
                // opens below.
                fragment.selectedImagePath = null

                // Number of images this product can still take, out of 3
                val products = fragment.binding?.ratingData?.products
                // Example: a product whose feedback already has 2 images gives 3 - 2 = 1; no
                // matching entry, no products list or no feedback images gives 3.
                val ratingCountByProductId = if (products != null) {
                    val model = products.firstOrNull { it.product?.id == fragment.product.id }
                    if (model != null) 3 - (model.feedback?.images?.size ?: 0) else 3
                } else 3

                // A remaining count of 0, or any value other than 1, 2 or 3, opens no picker.
                when (ratingCountByProductId) {
                    1 -> {
                        fragment.galleryLauncher.launch((v_2.createPickerOptions()))
                    }
                    2 -> {
                        fragment.cameraLauncher.launch((v_2.createPickerOptions()))
                    }
                    3 -> {
                        fragment.fileLauncher.launch((v_2.createPickerOptions()))
                    }
                }
            }
        }
    }

}

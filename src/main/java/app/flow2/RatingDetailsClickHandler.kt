/*
 * Handles the clicks on the rating details screen for a fixed caseIndex. It reads the bound rating
 * and the stepper view from the fragment's binding. Forward and back clicks move the stepper
 * between the store, shipping and product steps. Each move plays a motion layout animation,
 * updates the stepper and refreshes the review actions from the bound rating. Moving forward past
 * the last step navigates up.
 */
package app.flow2

import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import app.ui.binding.RatingDetailsBinding
import editreview.RatedStep
import androidx.navigation.fragment.NavHostFragment

class RatingDetailsClickHandler(
    private val fragment: RatingDetailsFragment,
    private val caseIndex: Int,
) : Function1<Any, Unit> {
    /**
     * caseIndex picks the click. Case 0 picks images for a product, cases 1 to 4 open the review
     * sheet (2 and 4 to add a rating), case 5 steps forward, and any other value steps back.
     */
    override fun invoke(it: Any) {
        when (caseIndex) {
            0 -> {
                // The click argument must be a Long product id, or the cast throws.
                val productId = it as Long
                // The old pending image is cleared before a new pick, so the result applies to the
                // product selected here.
                fragment.pendingImage = null
                fragment.selectedProductId = productId

                // A product holds at most 3 images; the free slots choose the launcher
                val rating = (fragment.mBinding as RatingDetailsBinding?)?.mRating
                val productRating = rating?.products?.find { it.product?.id == fragment.selectedProductId }
                // A missing rating, product or image list counts as 0 images, which leads to the
                // images launcher.
                val imagesCount = productRating?.feedback?.images?.size ?: 0
                // For example, 1 stored image leaves 2 slots and opens the camera launcher, 2
                // images leave 1 and open the gallery launcher, and none leaves 3 and opens the
                // images launcher.
                val remainingImages = 3 - imagesCount

                // With 3 or more images the count is 0 or below and no launcher opens.
                when (remainingImages) {
                    1 -> fragment.galleryLauncher.launch("image/*")
                    2 -> fragment.cameraLauncher.launch("image/*")
                    3 -> fragment.imagesLauncher.launch("image/*")
                }
            }

            // Cases 1 and 3 do the same, as do cases 2 and 4.
            1 -> fragment.showEditReviewSheet()
            2 -> fragment.showEditReviewSheet(addRating = true)
            3 -> fragment.showEditReviewSheet()
            4 -> fragment.showEditReviewSheet(addRating = true)

            5 -> {
                val binding = fragment.mBinding as RatingDetailsBinding?
                binding?.also { b ->
                    val stepperView = b.ratedStepper
                    // When the stepper has no current step, the whole block is skipped, including
                    // animateNavigation.
                    val currentStep = stepperView.currentRatedStep ?: return@also
                    when (currentStep) {
                        RatedStep.RatedStore -> {
                            // From the store step, a next step of RatedProduct moves to product,
                            // and any other next step moves to shipping. When the let yields null,
                            // which includes a missing next step, the screen navigates up.
                            stepperView.nextRatedStep?.let { nextRatedStep ->
                                if (nextRatedStep == RatedStep.RatedProduct) {
                                    // Each transition passes its own layout id to
                                    // animateMotionLayout, then changes the stepper, then
                                    // refreshes the actions from the bound rating if it is
                                    // present.
                                    fragment.animateMotionLayout(2131427622, true)
                                    stepperView.updateRatedStep(RatedStep.RatedProduct)
                                    b.mRating?.let(fragment::updateReviewActions)
                                } else {
                                    fragment.animateMotionLayout(2131427623, true)
                                    stepperView.updateRatedStep(RatedStep.RatedShipping)
                                    b.mRating?.let(fragment::updateReviewActions)
                                }
                            } ?: NavHostFragment.findNavController(fragment).navigateUp()
                        }

                        RatedStep.RatedShipping -> {
                            // From shipping, only a next step of RatedProduct moves forward. Any
                            // other non-null next step leaves the step as it is.
                            stepperView.nextRatedStep?.let { nextRatedStep ->
                                if (nextRatedStep == RatedStep.RatedProduct) {
                                    fragment.animateMotionLayout(2131427620, true)
                                    stepperView.updateRatedStep(RatedStep.RatedProduct)
                                    b.mRating?.let(fragment::updateReviewActions)
                                }
                            } ?: NavHostFragment.findNavController(fragment).navigateUp()
                        }

                        // Product is the last step, so moving forward from it leaves the screen.
                        RatedStep.RatedProduct -> NavHostFragment.findNavController(fragment).navigateUp()
                    }
                    // This runs after any of the branches once a current step exists, including
                    // after navigateUp.
                    fragment.animateNavigation()
                }
            }

            else -> {
                // Every caseIndex not handled above is treated as a back click.
                val binding = fragment.mBinding as RatingDetailsBinding?

                binding?.also { b ->
                    val stepperView = b.ratedStepper
                    val currentStep = stepperView.currentRatedStep ?: return@also

                    when (currentStep) {
                        // Store is the first step, so back does nothing here, though the
                        // navigation animation still plays.
                        RatedStep.RatedStore -> {}
                        RatedStep.RatedShipping -> {
                            // Going back from shipping always lands on store when any previous
                            // step exists, whatever that step is.
                            if (stepperView.previousRatedStep != null) {
                                fragment.animateMotionLayout(2131427621, true)
                                stepperView.updateRatedStep(RatedStep.RatedStore)
                                b.mRating?.let(fragment::updateReviewActions)
                            }
                        }

                        RatedStep.RatedProduct -> {
                            // Going back from product reaches store if that is the previous step
                            // and shipping for any other previous step. With no previous step,
                            // nothing changes.
                            stepperView.previousRatedStep?.also { previousRatedStep ->
                                if (previousRatedStep == RatedStep.RatedStore) {
                                    fragment.animateMotionLayout(2131427619, true)
                                    stepperView.updateRatedStep(RatedStep.RatedStore)
                                    b.mRating?.let(fragment::updateReviewActions)
                                } else {
                                    fragment.animateMotionLayout(2131427618, true)
                                    stepperView.updateRatedStep(RatedStep.RatedShipping)
                                    b.mRating?.let(fragment::updateReviewActions)
                                }
                            }
                        }
                    }
                    fragment.animateNavigation()
                }
            }
        }
    }
}

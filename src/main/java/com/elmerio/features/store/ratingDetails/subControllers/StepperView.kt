/*
 * Draws a three-step indicator for store, shipping and product ratings, with a round point icon
 * and a label for each step from the inflated binding. updateStepVisibility, also reached through
 * setupSteps, decides which steps show from an OrderDetailsRating and an edit flag, sets stepCount
 * and re-anchors constraints so the remaining points and lines stay joined. Two styling paths then
 * mark the steps: updateStepsForStatus colors them by progress through the rating flow, while
 * updateRatedStep highlights one rated step and records it. getNextRatedStep and
 * getPreviousRatedStep read that recorded step, stepCount and the stored rating data, so those
 * should be set before either lookup is asked.
 */
package com.elmerio.features.store.ratingDetails.subControllers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.cart.holder.HiltBaseView
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import editreview.PointState
import editreview.RatedStep
import editreview.RatingStep
import app.util4.DimensionUnit
import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.UiHelpers
import app.util4.createLayoutSizeDefault
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.setConstraintBias
import app.util4.setConstraintSides
import app.util4.toPixels
import app.ui.binding.StepperBinding

class StepperView(
    context: Context, attributeSet: AttributeSet
) : HiltBaseView(context, attributeSet, 19) {

    lateinit var languageWords: LanguageWords
    /**
     * Stays null until updateRatedStep runs; both rated-step lookups return null while it is null.
     */
    internal var currentRatedStep : RatedStep? = null
    internal var currentStep : RatingStep = RatingStep.RateStore
    /**
     * Rating data read by the step lookups; only updateStepsForStatus replaces it, not
     * updateStepVisibility.
     */
    var orderDetailsRating : OrderDetailsRating = OrderDetailsRating()
    /**
     * Number of visible steps, recomputed by updateStepVisibility by subtracting each hidden step
     * from 3; the next and previous lookups branch on it.
     */
    var stepCount: Int = 3
    /**
     * Inflated with attach set to true, so the step views are children of this layout from
     * construction on.
     */
    var binding: StepperBinding = StepperBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = createLayoutSize(
            LayoutSize.FILL,
            LayoutSize.WRAP,
        )
        // Label order is store, shipping, products; every later style call pairs tvFirstName with
        // firstPointView and so on in this same order.
        binding.apply {
            tvFirstName.text = languageWords.pages.rating["store"]
            tvSecondName.text = languageWords.pages.rating["shipping"]
            tvThirdName.text =  languageWords.pages.rating["products"]

        }
    }

    /**
     * Rated-step look: an outlined brand circle with a gray label for steps that are not current,
     * or a filled brand circle for the current one.
     */
    fun applyRatedStepStyle(state: PointState, elmerioTextView: ElmerioTextView, elmerioIcons: ElmerioIcons) {
        when (state) {
            PointState.NotCompleted -> {

                brandButton(elmerioTextView, elmerioIcons, resolveColor(R.color.colorNeutral600))
            }

            PointState.Completed -> {

            }

            PointState.OnProgress -> {
                filledBrandButton(elmerioTextView, elmerioIcons)
            }
        }
    }

    /**
     * Progress look: gray outline for pending steps, a green-stroked check glyph for finished ones
     * and a brand outline with a brand label for the step in progress.
     */
    fun applyProgressStepStyle(state: PointState, elmerioTextView: ElmerioTextView, elmerioIcons: ElmerioIcons) {
        when (state) {
            PointState.NotCompleted -> {
                grayButton(elmerioTextView, elmerioIcons)
            }

            PointState.Completed -> {
               greenButton(elmerioTextView, elmerioIcons)
            }

            PointState.OnProgress -> {
                brandButton(elmerioTextView, elmerioIcons, getBrandColor())
            }
        }
    }


    /**
     * Draws a white circle with a 1.5dp brand stroke; labelColor varies, since the rated path
     * passes a neutral gray and the progress path the brand color.
     */
    private fun brandButton(elmerioTextView: ElmerioTextView,elmerioIcons: ElmerioIcons, labelColor: Int){
        elmerioTextView.setTextColor(labelColor)
        elmerioIcons.setBackground(UiHelpers.createCornerDrawable(
            strokeWidth = 1.5f.dpToPx,
            strokeColor = getBrandColor(),
            cornerRadius =  180f.toPixels(DimensionUnit.DP),
            solidColor = resolveColor(R.color.colorWhite),
        ))

        elmerioIcons.setTextSize(16f)
        elmerioIcons.setTextColor(getBrandColor())
        elmerioTextView.setTypeface(FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM))
    }

    /**
     * Fills the whole circle with the brand color and turns the icon text white so it stays
     * readable on the fill.
     */
    private fun filledBrandButton(elmerioTextView: ElmerioTextView,elmerioIcons: ElmerioIcons){
        elmerioTextView.setTextColor(resolveColor(R.color.colorNeutral600))
        elmerioIcons.setBackground(UiHelpers.createCornerDrawable(
            cornerRadius =  180f.toPixels(DimensionUnit.DP),
            solidColor = getBrandColor(),
        ))

        elmerioIcons.setTextSize(16f)
        elmerioIcons.setTextColor(resolveColor(R.color.colorWhite))
        elmerioTextView.setTypeface(FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM))
    }

    /**
     * Uses the normal typeface rather than medium, so pending steps read lighter than the others.
     */
    private fun grayButton(elmerioTextView: ElmerioTextView,elmerioIcons: ElmerioIcons){
        elmerioTextView.setTextColor(resolveColor(R.color.colorNeutral400))
        elmerioIcons.setBackground(UiHelpers.createCornerDrawable(
            strokeWidth = 1.5f.dpToPx,
            strokeColor = resolveColor(R.color.colorNeutral200),
            cornerRadius =  180f.toPixels(DimensionUnit.DP),
            solidColor = resolveColor(R.color.colorWhite),
        ))

        elmerioIcons.setTextSize(16f)
        elmerioIcons.setTextColor(resolveColor(R.color.colorNeutral350))
        elmerioTextView.setTypeface(FontUtils.getTypeface(context, fontTypeface = FontTypeface.NORMAL))

    }

    /**
     * Only this style sets the icon text, writing a fixed glyph at 26 instead of 16; the other
     * styles leave the icon text unchanged.
     */
    private fun greenButton(elmerioTextView: ElmerioTextView,elmerioIcons: ElmerioIcons){
        elmerioTextView.setTextColor(resolveColor(R.color.colorNeutral500))
        elmerioIcons.setBackground(UiHelpers.createCornerDrawable(
            strokeWidth = 1.5f.dpToPx,
            strokeColor = resolveColor(R.color.colorPrimary),
            cornerRadius =  180f.toPixels(DimensionUnit.DP),
            solidColor = resolveColor(R.color.colorWhite)
        ))

        elmerioIcons.setText("\ueb80")
        elmerioIcons.setTextSize(26f)
        elmerioIcons.setTextColor(resolveColor(R.color.colorPrimary))
        elmerioTextView.setTypeface(FontUtils.getTypeface(context, fontTypeface = FontTypeface.MEDIUM))

    }

    /**
     * Exactly one step gets OnProgress and the other two NotCompleted; for example RatedShipping
     * fills only the second point.
     */
    fun updateRatedStep(
        status: RatedStep
    ) {
        // Saved before styling so getNextRatedStep and getPreviousRatedStep step from this value.
        currentRatedStep = status
        when (status) {
            RatedStep.RatedStore -> {
                binding.apply {
                    applyRatedStepStyle(PointState.OnProgress,tvFirstName,firstPointView)
                    applyRatedStepStyle(PointState.NotCompleted,tvSecondName,secondPointView)
                    applyRatedStepStyle(PointState.NotCompleted,tvThirdName,thirdPointView)
                }
            }

            RatedStep.RatedShipping -> {
                binding.apply {
                    applyRatedStepStyle(PointState.NotCompleted,tvFirstName,firstPointView)
                    applyRatedStepStyle(PointState.OnProgress,tvSecondName,secondPointView)
                    applyRatedStepStyle(PointState.NotCompleted,tvThirdName,thirdPointView)
                }
            }

            RatedStep.RatedProduct -> {
                binding.apply {
                    applyRatedStepStyle(PointState.NotCompleted,tvFirstName,firstPointView)
                    applyRatedStepStyle(PointState.NotCompleted,tvSecondName,secondPointView)
                    applyRatedStepStyle(PointState.OnProgress,tvThirdName,thirdPointView)
                }
            }
        }
    }


    // The rating screen's names for the same steps: moving to a step, setting the steps up, and
    // the rated steps next to the current one.
    fun moveToStep(status: RatingStep, ratingDetails: OrderDetailsRating? = null) = updateStepsForStatus(status, ratingDetails)

    fun setupSteps(orderDetailsRating: OrderDetailsRating, isEditMode: Boolean) = updateStepVisibility(orderDetailsRating, isEditMode)

    val nextRatedStep: RatedStep?
        @JvmName("nextRatedStepOf") get() = getNextRatedStep()

    val previousRatedStep: RatedStep?
        @JvmName("previousRatedStepOf") get() = getPreviousRatedStep()

    /**
     * A null ratingDetails keeps the data stored earlier. Steps before the current one are forced
     * to Completed; steps after it are Completed only if their feedback exists.
     */
    fun updateStepsForStatus(status: RatingStep,ratingDetails: OrderDetailsRating? = null) {
        if (ratingDetails != null) orderDetailsRating = ratingDetails
        val isCompletedShipping = orderDetailsRating.shipping?.feedback != null
        // Null products gives null, which is not true, so false; an empty list gives all() true,
        // so the products step shows Completed.
        val isCompletedProducts = orderDetailsRating.products?.all { item-> item.feedback != null } == true
        currentStep = status
        when (status) {
            // The store step is in progress here, so the store feedback is never checked.
            RatingStep.RateStore -> {
                binding.apply {
                    applyProgressStepStyle(PointState.OnProgress,tvFirstName,firstPointView)
                    applyProgressStepStyle((if (isCompletedShipping) PointState.Completed else PointState.NotCompleted),tvSecondName,secondPointView)
                    applyProgressStepStyle( (if (isCompletedProducts) PointState.Completed else PointState.NotCompleted),tvThirdName,thirdPointView)
                }
            }

            RatingStep.RateShipping -> {
                binding.apply {
                    applyProgressStepStyle(PointState.Completed,tvFirstName,firstPointView)
                    applyProgressStepStyle(PointState.OnProgress,tvSecondName,secondPointView)
                    applyProgressStepStyle((if (isCompletedProducts) PointState.Completed else PointState.NotCompleted),tvThirdName,thirdPointView)
                }
            }

            RatingStep.RateProduct -> {
                binding.apply {
                    applyProgressStepStyle(PointState.Completed,tvFirstName,firstPointView)
                    applyProgressStepStyle(PointState.Completed,tvSecondName,secondPointView)
                    applyProgressStepStyle(PointState.OnProgress,tvThirdName,thirdPointView)
                }
            }

            RatingStep.CompletedRating -> {
                binding.apply {
                    applyProgressStepStyle(PointState.Completed,tvFirstName,firstPointView)
                    applyProgressStepStyle(PointState.Completed,tvSecondName,secondPointView)
                    applyProgressStepStyle(PointState.Completed,tvThirdName,thirdPointView)
                }
            }
        }
    }

    /**
     * Order is store, shipping, product. With stepCount 2 an empty or null product list makes
     * shipping the only step after store; e.g. from RatedStore with two products, shipping is
     * skipped and RatedProduct is returned.
     */
    internal fun getNextRatedStep(): RatedStep? {
        val isProductsEmpty = orderDetailsRating.products.isNullOrEmpty()
        when (stepCount) {
            3 -> {
                return when (currentRatedStep) {
                    RatedStep.RatedStore -> RatedStep.RatedShipping
                    RatedStep.RatedShipping -> RatedStep.RatedProduct
                    else -> null

                }
            }
            2 -> {
                return when (currentRatedStep) {
                    // Two steps with products present means the pair includes products, so store
                    // jumps to it.
                    RatedStep.RatedStore -> if(isProductsEmpty) RatedStep.RatedShipping else  RatedStep.RatedProduct
                    // With two steps and no products, shipping is the last step.
                    RatedStep.RatedShipping -> if(isProductsEmpty) null else RatedStep.RatedProduct
                    else -> null
                }
            }
            // One step, or any count other than 2 or 3, has no next step.
            1 -> {
                return null
            }
        }
        return null
    }

    /**
     * Mirror of getNextRatedStep for two steps, but it checks feedback instead of the product
     * list.
     */
    internal fun getPreviousRatedStep(): RatedStep? {
        // True when the store has no feedback.
        val isCompletedStore =  orderDetailsRating.store?.feedback ==null
        val isCompletedShipping = orderDetailsRating.shipping?.feedback ==null
        when (stepCount) {
            3 -> {
                return when (currentRatedStep) {
                    RatedStep.RatedProduct -> RatedStep.RatedShipping
                    RatedStep.RatedShipping -> RatedStep.RatedStore
                    RatedStep.RatedStore -> null
                    else -> null
                }
            }
            2 -> {
                return when (currentRatedStep) {
                    // With stepCount 2, RatedProduct goes back to store when the shipping feedback
                    // is null, otherwise to shipping.
                    RatedStep.RatedProduct -> if (isCompletedShipping) RatedStep.RatedStore else RatedStep.RatedShipping
                    // From RatedShipping there is no earlier step when the store feedback is null.
                    RatedStep.RatedShipping -> if (isCompletedStore) null else RatedStep.RatedStore
                    else -> null
                }
            }
            1 -> {
                return null
            }
        }
        return null   }


    /**
     * The orderDetailsRating parameter shadows the field and is not stored, so the step lookups
     * still read the field.
     */
    fun updateStepVisibility(orderDetailsRating: OrderDetailsRating,isEditMode: Boolean) {
        // Reset first so repeated calls count down from 3 instead of from the last result.
        stepCount = 3
        var hideStore = false
        var hideShipping = false
        var hideProducts = false

            // Edit mode shows only steps that already hold a rating: store and shipping need
            // feedback, products need a non-empty list.
            if(isEditMode){
                if(orderDetailsRating.store?.feedback==null){hideStore = true}
                if(orderDetailsRating.shipping?.feedback==null)hideShipping = true
                if(orderDetailsRating.products.isNullOrEmpty() )hideProducts = true
            }
            else{
                // ❌ الإعدادات المغلقة
                if (!orderDetailsRating.testimonialsEnabled) {
                    // The store step stays when testimonials are enabled or a store rating already
                    // exists.
                    if(orderDetailsRating.store?.feedback==null) hideStore = true
                }

                // Shipping shows when it is enabled and has a company; otherwise it shows only if
                // shipping feedback already exists.
                hideShipping = if(orderDetailsRating.shippingEnabled && orderDetailsRating.shipping?.company != null)
                    false
                else
                    orderDetailsRating.shipping?.feedback == null

                // Products stay when enabled or when a product list already exists. Example:
                // testimonials off with no store feedback, shipping with company, products off and
                // empty gives stepCount 1 with only the middle step visible.
                if (!orderDetailsRating.productsEnabled && orderDetailsRating.products.isNullOrEmpty()) {
                    hideProducts = true
                }
            }

        // ✅ طرح العناصر المخفية من العدد
        if (hideStore) stepCount--
        if (hideShipping) stepCount--
        if (hideProducts) stepCount--

        // ✅ تحديث الرؤية لكل عنصر
        binding.mainView.isVisible = stepCount != 0
        // Points and labels for a hidden step are removed together, so each label never outlives
        // its point.
        binding.apply {
            tvFirstName.isVisible = !hideStore
            tvSecondName.isVisible = !hideShipping
            tvThirdName.isVisible = !hideProducts

            firstPointView.isVisible = !hideStore
            secondPointView.isVisible = !hideShipping
            thirdPointView.isVisible = !hideProducts
            // إدارة الخطوط بين الخطوات
            firstLine.isVisible = !(hideStore || hideShipping && hideProducts)
            // The second line joins shipping to products, so it needs both.
            secondLine.isVisible = !(hideShipping || hideProducts)
            binding.apply {
                // With only shipping gone, the first line is anchored to the products point with
                // an 8dp margin so it spans store to products.
                if (hideShipping && !hideStore && !hideProducts ) {
                    mainView.setConstraintSides(
                        firstLine.id, thirdPointView.id,
                        ConstraintLayout.LayoutParams.END, ConstraintLayout.LayoutParams.START,
                        margin = 8f.dpToPx
                    )
                }
                // Each case below passes 0 as the target id, which is ConstraintLayout's parent
                // id, so the remaining edge point is tied to the parent with no margin.
                if (hideStore && !hideShipping && !hideProducts) {
                    mainView.setConstraintSides(
                        secondPointView.id, 0,
                        ConstraintLayout.LayoutParams.END, ConstraintLayout.LayoutParams.START,
                        margin = 0
                    )
                }
                // Only the store point remains and is tied to the parent by its end side.
                if (!hideStore && hideShipping && hideProducts) {
                    mainView.setConstraintSides(
                        firstPointView.id, 0,
                        ConstraintLayout.LayoutParams.END, ConstraintLayout.LayoutParams.END,
                        margin = 0
                    )
                }
                // Only the products point remains and is tied to the parent by its start side.
                if (hideShipping && hideStore && !hideProducts) {
                    mainView.setConstraintSides(
                        thirdPointView.id, 0,
                        ConstraintLayout.LayoutParams.START, ConstraintLayout.LayoutParams.START,
                        margin = 0
                    )
                }
                // Store and shipping remain; the shipping point gets a START and END side pair
                // against the parent.
                if (!hideShipping && !hideStore && hideProducts) {
                    mainView.setConstraintSides(
                        secondPointView.id, 0,
                        ConstraintLayout.LayoutParams.START, ConstraintLayout.LayoutParams.END,
                        margin = 0
                    )
                }
                // ضبط محاذاة العرض حسب العناصر الظاهرة
                if (!hideProducts && !hideStore && !hideShipping) {
                    // All three shown: store leans left at 0.3 and products right at 0.7 to spread
                    // the row.
                    mainView.setConstraintBias(thirdPointView.id, 0.7f)
                    mainView.setConstraintBias(firstPointView.id, 0.3f)
                } else {
                    // Fewer than three steps center the outer points at 0.5.
                    mainView.setConstraintBias(thirdPointView.id, 0.5f)
                    mainView.setConstraintBias(firstPointView.id, 0.5f)
                }
            }
        }
    }
}

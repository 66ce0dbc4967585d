/*
 * A step indicator for the gift flow, with three labelled points for gift details, receiver
 * details and payment way. updateSteps records the step and then calls styleStep once for each
 * point. Because the step is recorded first, styleStep can read currentStep when it numbers the
 * point in progress. The labels are set once, from the injected language words, when the view is
 * built.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.HeaderBaseBinding
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject
import stepper.StepState
import app.ui.listeners.StepperStep
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.toPixels
import app.cart.holder.HiltBaseView

class GiftingStepper(context: Context, attributeSet: AttributeSet) : HiltBaseView(context, attributeSet, 8) {
    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Only updateSteps changes this, and the OnProgress branch of styleStep reads it.
     */
    internal var currentStep: StepperStep = StepperStep.STEP_1
        private set
    internal val totalSteps = 2

    var binding: HeaderBaseBinding

    /**
     * Inflates the header layout, attaches it to this view, and makes the view fill the parent's
     * width and wrap its content's height.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = HeaderBaseBinding.inflate(inflater, this, true)
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
        binding.tvFirstName.text = languageWords.blocks.buyAsGift["gift_details"]
        binding.tvSecondName.text = languageWords.blocks.buyAsGift["receiver_details"]
        binding.tvThirdName.text = languageWords.pages.checkout["payment_way"]
    }

    /**
     * Styles one point. NotCompeted gives a secondary-coloured label and an outlined 1dp shape on
     * the primary background. OnProgress gives a brand-coloured label and a filled brand shape
     * showing the step number. Competed gives a primary label and a filled brand shape with a
     * fixed glyph. NotCompeted keeps the icon's current text, and Competed keeps its current text
     * colour.
     */
    fun styleStep(state: StepState, textView: ElmerioTextView, iconView: ElmerioIcons) {
        when (state) {
            StepState.NotCompeted -> {
                textView.setTextColor(resolveColor(R.color.textSecondary))
                iconView.setTextColor(resolveColor(R.color.textSecondary))
                iconView.background = createCornerDrawable(
                    strokeWidth = 1f.dpToPx,
                    strokeColor = resolveColor(R.color.stroke_color),
                    cornerRadius = 180f.toPixels(DimensionUnit.DP),
                    solidColor = resolveColor(R.color.primary_background)
                )
            }

            StepState.OnProgress -> {
                textView.setTextColor(getBrandColor())
                iconView.setTextColor(resolveColor(R.color.primary_background))
                // The number comes from currentStep, not from the view passed in. It matches the
                // point only because updateSteps sets currentStep first and gives OnProgress to
                // that step's point.
                iconView.text = if (currentStep == StepperStep.STEP_1) "1" else "2"
                iconView.background=  createCornerDrawable(solidColor = getBrandColor(), cornerRadius = 180f.toPixels(DimensionUnit.DP))
            }

            StepState.Competed -> {
                textView.setTextColor(resolveColor(R.color.textPrimary))
                iconView.text = "\ueb7b"
                iconView.background=  createCornerDrawable(solidColor = getBrandColor(), cornerRadius = 180f.toPixels(DimensionUnit.DP))
            }
        }
    }

    /**
     * For example, STEP_2 marks the first point Competed, the second OnProgress showing "2" and
     * the third NotCompeted. The third point is NotCompeted for both steps.
     */
    fun updateSteps(status: StepperStep) {
        // This is assigned before any styling, so styleStep's OnProgress branch sees the new step.
        currentStep = status
            when (status) {
                StepperStep.STEP_1-> {
                    styleStep(StepState.OnProgress, binding.tvFirstName, binding.firstPointView)
                    styleStep(StepState.NotCompeted, binding.tvSecondName, binding.secondPointView)
                    styleStep(StepState.NotCompeted, binding.tvThirdName, binding.thirdPointView)
                }
                StepperStep.STEP_2-> {
                    styleStep(StepState.Competed, binding.tvFirstName, binding.firstPointView)
                    styleStep(StepState.OnProgress, binding.tvSecondName, binding.secondPointView)
                    styleStep(StepState.NotCompeted, binding.tvThirdName, binding.thirdPointView)
                }
            }

    }
}

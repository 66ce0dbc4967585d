/*
 * Handles clicks on the gifting sheet, with kind fixed by which public constructor is called:
 * (fragment, binding) gives 0 and (binding, fragment) gives 1. Kind 0 opens the receiver city
 * picker and passes it a kind 2 GiftingSheetHandler, which writes the picked city back to the
 * fragment and binding. Kind 1 acts as the next or submit button. On step two it submits.
 * Otherwise it checks the image and the message, then either moves both motion layouts and the
 * stepper to step two or dispatches an error event.
 */
package app.gifting

import android.view.View
import androidx.core.os.bundleOf
import app.callbacks3.ShowErrorMessageEvent
import app.ui.binding.GiftingStepBindingBase as StepperSheetBinding
import app.ui.listeners.StepperStep
import app.util4.animateToState
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment
import com.elmerio.R

class GiftingClickListener private constructor(
    val kind: Int,
    val fragment: GiftingSystemSheetFragment,
    val sheetBinding: StepperSheetBinding) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val sheetFragment = SelectReceiverCitySheetFragment()
                sheetFragment.listener = GiftingSheetHandler(fragment, sheetBinding, 2)
                // Missing cities are sent as an empty list, and a missing city as an empty name,
                // so the picker always gets both keys.
                sheetFragment.arguments = bundleOf(
                    "list_cities" to (fragment.giftModel?.cities ?: arrayListOf()),
                    "old_city" to (fragment.selectedCity?.name ?: "")
                )
                sheetFragment.show(
                    fragment.childFragmentManager, "SelectReceiverCitySheetFragment"
                )
            }
            else -> {
                if (sheetBinding.stepperMotionLayout.currentState == R.id.gift_to_2) {
                    // Both branches call submitGift with the value of showQuantity.
                    if (fragment.showQuantity) {
                        fragment.submitGift(true)
                    } else
                        fragment.submitGift(false)

                } else {
                    fragment.binding?.apply {
                        // An empty gift text falls back to the fragment's defaultMessage, which is
                        // the message picked from the list.
                        val message = if (giftSection.giftText.text?.length == 0) {
                            fragment.defaultMessage
                        } else giftSection.giftText.text.toString()
                        val image = fragment.selectedImageUrl
                        // The image is checked first, so when both the image and the message are
                        // missing, only the image error is shown.
                        val error = if (image.isEmpty())
                            fragment.languageWords.blocks.buyAsGift["select_image_for_your_gift"] as String?
                        else if (message.trim().isEmpty())
                            fragment.languageWords.blocks.buyAsGift["incorrect_gift_text"] as String?
                        else
                            null
                        if (error == null) {
                            motionLayout.animateToState(
                                2131429582
                            )
                            stepperMotionLayout.animateToState(R.id.gift_to_2)
                            stepper.updateSteps(StepperStep.STEP_2)
                        } else fragment.dispatchAction(
                            ShowErrorMessageEvent(
                                ApplicationError(
                                    error
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The two constructors differ only in parameter order, and that order alone decides the kind.
     */
    constructor(
        fragment: GiftingSystemSheetFragment,
        sheetBinding: StepperSheetBinding,
    ) :
            this(0, fragment, sheetBinding)

    constructor(
        sheetBinding: StepperSheetBinding,
        fragment: GiftingSystemSheetFragment,
    ) :
            this(1, fragment, sheetBinding)

}

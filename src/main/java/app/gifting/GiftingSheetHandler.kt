/*
 * Acts as the result callback for the gifting selection sheets, with kind choosing what a
 * selection means. Kind 0 makes sure the custom-text entry, id 9999, is in the message list, then
 * opens the message sheet with a kind 1 handler. Kind 1 applies the chosen message. Any other
 * kind, such as 2 from the city picker, stores the chosen city and shows its name.
 */
package app.gifting

import androidx.core.os.bundleOf
import app.ui.binding.GiftingStepBindingBase as StepperSheetBinding
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.GiftModel

class GiftingSheetHandler(
    val fragment: GiftingSystemSheetFragment,
    val sheetBinding: StepperSheetBinding,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(selected: Any?) {
        when (kind) {
            0 -> {
                // 9999 is the id given to the custom gift text entry
                val giftText = BaseProduct.GiftIText(
                    9999L,
                    fragment.languageWords.blocks.buyAsGift["gift_custom_text"] as String?
                )
                // When giftModel or giftTexts is null, contains gives null rather than false, so
                // nothing is added.
                if (fragment.giftModel?.giftTexts?.contains(giftText) == false)
                    fragment.giftModel?.giftTexts?.add(giftText)
                val sheet = SelectGiftMessagesSheetFragment()
                sheet.listener = GiftingSheetHandler(sheetBinding, fragment)
                sheet.arguments = bundleOf(
                    "list_messages" to (fragment.giftModel?.giftTexts ?: arrayListOf()),
                    "old_gift_text" to fragment.defaultMessage
                )
                sheet.show(
                    fragment.childFragmentManager, "SelectGiftMessagesBottomSheetFragment"
                )

            }
            1 -> {
                val item = (selected as BaseProduct.GiftIText)
                sheetBinding.giftSection.selectedGiftText.text = item.text ?: ""
                // The custom entry passes its text with true and clears defaultMessage. Any other
                // entry becomes defaultMessage, and the custom message is reset with null and
                // false.
                if (item.id == 9999L) {
                    fragment.updateGiftMessage(item.text, true)
                    fragment.defaultMessage = ""
                } else {
                    fragment.defaultMessage = item.text ?: ""
                    fragment.updateGiftMessage(null, false)
                }
            }
            else -> {
                // A selection of any other type throws ClassCastException.
                val city = selected as GiftModel.City
                fragment.selectedCity = city
                sheetBinding.receiverSection.cityView.text = city.name
            }
        }
    }

    /**
     * This constructor fixes kind to 1, for the message sheet's listener.
     */
    constructor(
        sheetBinding: StepperSheetBinding,
        fragment: GiftingSystemSheetFragment,
    ) :
            this(fragment, sheetBinding, 1)

}

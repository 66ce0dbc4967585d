/*
 * Handles a tapped prize item on the loyalty sheet, chosen by kind. Kind 0 opens product details,
 * and any other kind opens the prize management sheet with the prize name as title and the item.
 */
package app.loyalty.program

import androidx.core.os.bundleOf
import com.elmerio.R
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.LoyaltyProgram

class PrizeItemHandler(
    private val fragment: LoyaltyProgramSheetFragment,
    private val kind: Int
) : (LoyaltyProgram.PrizeItem) -> Unit {
    override fun invoke(prizeItem: LoyaltyProgram.PrizeItem) {
        when (kind) {
            // A missing productID becomes id 0L instead of skipping the call.
            0 -> fragment.showProductDetails(BaseProduct(id = prizeItem.productID ?: 0L))
            else -> fragment.navigateWithDefaults(
                R.id.prizeManagementSheetFragment,
                bundleOf(
                    "arg_title" to (prizeItem.getPrizeName(
                        fragment.settingsManager.isUsingSarSymbol
                    ) ?: ""), "prize_item" to prizeItem
                )
            )
        }
    }
}

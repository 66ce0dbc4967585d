/*
 * Reports a cart-updated analytics event built from the sheet fragment's current cart and exchange
 * label, then closes the sheet by popping the back stack.
 */
package app.loyalty.program

import androidx.navigation.fragment.findNavController
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import kotlinx.coroutines.flow.first

class CartAnalyticsCoroutine(
    private val fragment: LoyaltyProgramSheetFragment
) {
    suspend fun run() {
        // The discount argument is the total before discount minus the cart total: 120.0 and 95.0
        // give 25.0, and a missing label gives 0.0 - 0.0 = 0.0.
        fragment.analyticsEvents.trackCartUpdated(
            fragment.cartDataStore.cartFlowWrapper().first(),
            fragment.exchangeLabelLazy.value?.itemList ?: arrayListOf(),
            fragment.exchangeLabelLazy.value?.coupon?.name ?: "",
            fragment.currencyDataStore.currencyFlow.value,
            (fragment.exchangeLabelLazy.value?.cartTotalBeforeDiscount?.amount
                ?: 0.0) - (fragment.exchangeLabelLazy.value?.cartTotal?.amount
                ?: 0.0),
            fragment.exchangeLabelLazy.value?.cartTotal?.amount ?: 0.0,
        )
        // Runs only after first() has returned a cart value and the event has been tracked.
        fragment.findNavController().popBackStack()
    }
}

package com.elmerio.features.store.paymentSheetFragment

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow4.OrdersRepository

/**
 * Declares no members of its own. It only injects ordersRepository.
 */
@HiltViewModel
class PaymentSheetViewModel @Inject constructor(
    val ordersRepository: OrdersRepository
) : BaseViewModel() {

    /** The order bookkeeping of the sheet's checkout. */
    class StoreUtils {
        /** The last saved order's id; -1 once the placed order was fetched. */
        var lastSavedOrderId: Long = -1
    }

    val storeUtils = StoreUtils()

    /** The checkout's outcome flags (notifyCart, navigateToThankYou) for the sheet's host. */
    val savedStateHandle = SavedStateHandle()

    /** Set to true when the cart counter has to be reloaded (an order was placed). */
    val refreshCartCounterFlow = MutableStateFlow(false)
}

/*
 * Routes a callback value to follow-up work on MainRestaurantViewModel, choosing the path by the
 * variant number. Variants 0 and 2 take a new cart id and start CartAssignCoroutine with 1 or 0.
 * Variant 1 checks a fetched cart status, and any other variant passes language words to
 * SuspendBlock. All follow-up work is launched in viewModelScope, so invoke returns before that
 * work runs.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.callbacks.SuspendBlock
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.models.CartStatus
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import restaurant.RestaurantCartAction as ArrangeTabBindingBase

internal class MainRestaurantCallback(
    private val model: MainRestaurantViewModel,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // The value must be a Long here; any other type throws ClassCastException.
                val newCartId = value as Long
                model.viewModelScope.launch { CartAssignCoroutine(1, model, newCartId).run() }
            }

            1 -> {
                // The generic type is not checked at runtime, and a null data field makes this
                // branch do nothing.
                @Suppress("UNCHECKED_CAST")
                (value as ResponseModel<CartStatus>).data?.let { cartStatus ->
                    if (cartStatus.active != true) {
                        // Reached when active is false or null: the stored cart is cleared first,
                        // then a cart is loaded according to the login state.
                        model.viewModelScope.launch {
                            model.cartDataStore.clearCart()
                            if (model.userDataStore.loginStateFlow.first()) {
                                model.loadCurrentCart()
                            } else {
                                model.loadCart()
                            }
                        }
                    } else {
                        // An active cart is kept, and the imported restaurant cart action is
                        // handed to launchDelegate instead.
                        model.launchDelegate(ArrangeTabBindingBase)
                    }
                }
            }

            2 -> {
                val newCartId = value as Long
                model.viewModelScope.launch { CartAssignCoroutine(0, model, newCartId).run() }
            }

            else -> {
                val languageWords = value as LanguageWords
                model.viewModelScope.launch { SuspendBlock(model, languageWords, 2).run() }
            }
        }
    }
}

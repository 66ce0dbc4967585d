package app.action

import androidx.lifecycle.viewModelScope
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The buyer's latest cart as the store answered it (kind 1: a signed-in buyer's current cart,
 * kind 0: a guest's latest cart): its id and item count are kept in the cart store.
 */
class CartLoadCallback(
    private val viewModel: RalbeZaViewModel,
    private val isFromSelectFreeProduct: Boolean,
    private val kind: Int,
) : (ResponseModel<CartModel>?) -> Any? {
    override fun invoke(response: ResponseModel<CartModel>?): Any? =
        viewModel.viewModelScope.launch { viewModel.cartDataStore.setCart(response) }
}

/** A cart request whose failure goes to [onFailure], which holds the view model it reports to. */
fun <T> Flow<T>.request(onSuccess: ((T) -> Any?)? = null, onFailure: ApplicationErrorHandler): Job =
    onFailure.viewModel.request(this, onSuccess) { error -> onFailure(error) }

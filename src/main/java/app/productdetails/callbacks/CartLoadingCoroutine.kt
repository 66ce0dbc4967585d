/*
 * Runs one of two suspending jobs against a ProductDetailsViewModel, with mode choosing which when
 * the object is invoked. Mode 0 collects the view model's data store flow into a
 * ViewModelFlowCollector. Any other mode waits six seconds and then requests the current cart:
 * success goes to ProductResponseHandler kind 1, which treats its argument as a product id, and
 * failure goes to Fetch.
 */
package app.productdetails.callbacks

import app.callbacks.ValueCollector as ViewModelFlowCollector
import app.coroutines.MultiTargetSuspendLambda as Fetch
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.CartLatestType
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class CartLoadingCoroutine(
    private val viewModel: ProductDetailsViewModel,
    private val mode: Int,
) : suspend (Any?) -> Any? {
    /** The launched form: the continuation slot is not kept. */
    constructor(viewModel: ProductDetailsViewModel, completion: Continuation<*>?, mode: Int) : this(viewModel, mode)

    override suspend fun invoke(scope: Any?): Any? = invoke()

    suspend operator fun invoke() {
        when (mode) {
            // Collecting suspends until the flow completes or the coroutine is cancelled, so in
            // mode 0 this call does not return while the flow stays open.
            0 -> viewModel.dataStore.observe().collect(ViewModelFlowCollector(viewModel, 21))
            else -> {
                // Wait before requesting the current cart
                delay(6000L)
                viewModel.request(
                    viewModel.cartRepository.getLatestCartByType(CartLatestType.CURRENT_CART),
                    onSuccess = ProductResponseHandler(viewModel, 1),
                    onFailure = Fetch(viewModel, null, 23),
                )
            }
        }
    }
}

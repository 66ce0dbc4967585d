/*
 * Turns a product fetch response into a load of the details screen, using the id and both flags
 * given at construction.
 */
package app.productdetails.callbacks

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.launch

class ProductDataResponseHandler(
    private val viewModel: ProductDetailsViewModel,
    private val productId: Long,
    private val showLoading: Boolean,
    private val refreshCart: Boolean,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        // Null data makes the handler do nothing, and an argument that is not a ResponseModel
        // throws.
        val product = (arg as ResponseModel<*>).data as BaseProduct?
        if (product != null) {
            // The loader runs in the view model's scope, so invoke returns Unit before loading
            // finishes.
            viewModel.viewModelScope.launch {
                ProductDetailsLoader(productId, viewModel, product, showLoading, refreshCart).load()
            }
        }
        return Unit
    }
}

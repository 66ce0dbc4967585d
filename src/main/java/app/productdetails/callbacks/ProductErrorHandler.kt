/*
 * Turns a failed product request into view-model events, and the branch chosen at construction
 * decides how the error is reported.
 */
package app.productdetails.callbacks

import app.callbacks3.ShowErrorMessageEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

class ProductErrorHandler(
    private val branch: Int,
    private val viewModel: ProductDetailsViewModel
) {
    suspend fun handle(error: ApplicationError) {
        // Branch 0 shows the error message only when the code is not 404; every other branch value
        // always shows it.
        when (branch) {
            // 404 means the product is no longer available
            0 -> if (error.errorCode == 404) viewModel.launchDelegate(OnProductOutOfStock) else viewModel.launchAction(ShowErrorMessageEvent(error))
            else -> {
                // ImageTypeMapping is sent before the error message is shown.
                viewModel.launchDelegate(ImageTypeMapping)
                viewModel.launchAction(ShowErrorMessageEvent(error))
            }
        }
    }
}

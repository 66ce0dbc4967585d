package app.productdetails.callbacks

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.BaseProduct
import kotlinx.coroutines.coroutineScope

class ProductDetailsLoader(
    private val productId: Long,
    private val viewModel: ProductDetailsViewModel,
    private val product: BaseProduct,
    private val trackProductViewed: Boolean,
    private val forceRefresh: Boolean
) {
    suspend fun load() {
        // The extras are loaded in a child scope; the product comes back filled in.
        val result = coroutineScope { ProductExtrasLoader(productId, viewModel, product, forceRefresh, trackProductViewed).load(this) }
        // Loaded details are always reported with product view tracking on
        viewModel.launchDelegate(GetProductDetails(result, true))
    }
}

package app.productdetails.callbacks

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.BaseProduct

class ProductDetailsLoader(
    private val productId: Long,
    private val viewModel: ProductDetailsViewModel,
    private val product: BaseProduct,
    private val trackProductViewed: Boolean,
    private val forceRefresh: Boolean
) {
    suspend fun load() {
        // The delegated load must return a BaseProduct; any other result fails this cast before
        // anything is reported to the view model.
        val result = Ym.D_2.d(ProductExtrasLoader(productId, viewModel, product, trackProductViewed, forceRefresh)) as BaseProduct
        // Loaded details are always reported with product view tracking on
        viewModel.launchDelegate(GetProductDetails(result, true))
    }
}

/*
 * Writes a finished load into the products category view model. The model stores the response's
 * pagination, or a new Pagination when that is null. isFetching is cleared, and the content is
 * handed to launchDelegate as an event. Mode 0 expects a ResponseListModel of Product and emits
 * OnFilteredProductsLoaded. Any other mode expects a ProductsCategory and emits OnProductsLoaded.
 */
package app.products.category

import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseListModel
import com.elmerio.models.toBaseProductList

/**
 * Applies loaded responses to the products category view model.
 * [mode] 0 handles a product list response, any other value a category response.
 */
class ProductsCategoryResponseHandler(
    private val viewModel: ProductsCategoryViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val response = data as ResponseListModel<Product>
                viewModel.pagination = response.pagination ?: BaseModel.Pagination()
                viewModel.isFetching = false
                // A null data list becomes an empty list, so the event always carries a list.
                val products = response.data?.toBaseProductList() ?: ArrayList()
                // The response's filters travel with the products unchanged.
                viewModel.launchDelegate(OnFilteredProductsLoaded(products, response.filters))
            }

            else -> {
                val category = data as ProductsCategory
                viewModel.pagination = category.pagination ?: BaseModel.Pagination()
                viewModel.isFetching = false
                viewModel.launchDelegate(OnProductsLoaded(category))
            }
        }
    }
}

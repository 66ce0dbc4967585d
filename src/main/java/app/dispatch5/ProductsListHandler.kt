/*
 * Routes loaded results into the restaurant product-list view model. Kind 0 unwraps a response and
 * launches a product-selected event only when its data is a non-null product. Any other kind
 * stores the category's pagination, falling back to a fresh Pagination when absent, then launches
 * the category-loaded event with false.
 */
package app.dispatch5

import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseModel
import products.ProductDetailsEvent as ProductSelected
import products.ProductsLoadedEvent as CategoryLoaded

class ProductsListHandler(val viewModel: ProductsListRestaurantViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (this.kind) {
            0 -> {
                val dataModel = ((o as ResponseModel<*>).data) as BaseProduct?
                if (dataModel != null) {
                    this.viewModel.launchDelegate(ProductSelected(dataModel))
                }
            }
            else -> {
                val category = o as ProductsCategory
                this.viewModel.pagination = category.pagination ?: BaseModel.Pagination()
                this.viewModel.launchDelegate(CategoryLoaded(category, false))
            }
        }
    }
}

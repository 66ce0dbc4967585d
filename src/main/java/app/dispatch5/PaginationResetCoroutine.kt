package app.dispatch5

import kotlinx.coroutines.delay
import products.ProductsLoadedEvent as BaseViewEngine
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.models.BaseModel
import java.util.Objects

// Puts the product list back on its first page, waits briefly, then asks the fragment to reload.
suspend fun ProductsListRestaurantFragment.resetPagination() {
    Objects.toString(productsCategory)
    // When productsCategory is null the page reset is skipped and the view model gets a new
    // Pagination.
    productsCategory?.pagination?.currentPage = 1
    viewModel.pagination = productsCategory?.pagination ?: BaseModel.Pagination()
    // Waits 200 ms before asking for the reload.
    delay(200L)
    onAction(BaseViewEngine(productsCategory, true))
}

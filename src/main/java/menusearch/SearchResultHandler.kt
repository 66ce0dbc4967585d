package menusearch

import app.menusearch.ProductList
import com.elmerio.features.menuTheme.search.MenuSearchViewModel
import com.elmerio.models.ProductsCategory

/** Sends a menu search page to the search screen; its page links go to the view model's pagination (the paging listener reads the next one). */
class SearchResultHandler(private val viewModel: MenuSearchViewModel) : (ProductsCategory?) -> Unit {
    override fun invoke(page: ProductsCategory?) {
        page?.pagination?.let { viewModel.pagination = it }
        viewModel.isLoading = false
        viewModel.sendAction(ProductList(page?.data ?: arrayListOf()))
    }
}

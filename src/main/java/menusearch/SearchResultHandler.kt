package menusearch

import app.menusearch.ProductList
import com.elmerio.features.menuTheme.search.MenuSearchViewModel
import com.elmerio.models.Product
import com.elmerio.models.toBaseProductList

/** Sends a menu search page to the search screen. */
class SearchResultHandler(private val viewModel: MenuSearchViewModel) : (ArrayList<Product>?) -> Unit {
    override fun invoke(products: ArrayList<Product>?) {
        viewModel.sendAction(ProductList((products ?: arrayListOf()).toBaseProductList()))
    }
}

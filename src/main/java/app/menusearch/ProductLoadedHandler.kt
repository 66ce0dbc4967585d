package app.menusearch

import com.elmerio.features.menuTheme.search.MenuSearchViewModel
import com.elmerio.models.BaseProduct

/** Hands the loaded details of a picked search result to the search screen (kind 1). */
class ProductLoadedHandler(private val viewModel: MenuSearchViewModel, val kind: Int) : suspend (BaseProduct?) -> Unit {
    override suspend fun invoke(product: BaseProduct?) {
        if (product != null) viewModel.sendAction(ProductHolder(product))
    }
}

package products

import app.callbacks.Action
import com.elmerio.models.ProductsCategory
import kotlinx.parcelize.Parcelize

/**
 * A page of a menu category's products; isRefresh marks a reload rather than a first load.
 */
@Parcelize
data class ProductsLoadedEvent(
    val productsCategory: ProductsCategory?,
    val isRefresh: Boolean,
) : Action()

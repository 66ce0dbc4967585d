package events

import app.callbacks.Action
import com.elmerio.models.ProductsCategory
import kotlinx.parcelize.Parcelize

/**
 * A category's products page loaded for the category screen's product list.
 */
@Parcelize
data class GetCategoryProductsSuccess(
    val productsCategory: ProductsCategory,
) : Action()

package products

import app.callbacks.Action
import com.elmerio.models.BaseProduct
import kotlinx.parcelize.Parcelize

/**
 * A product of the menu list was tapped: its details open.
 */
@Parcelize
data class ProductDetailsEvent(
    val product: BaseProduct,
) : Action()

/*
 * Suspend block for a tap on the add-to-cart icon of a ProductCellView. It logs an add-to-cart
 * analytics event, then passes the product to the cell's add-to-cart callback.
 */
package app.productcell

import com.elmerio.models.BaseProduct
import com.elmerio.views.widgets.ElmerioIcons
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class AddToCartIconHolderLambda(
    private val owner: ProductCellView,
    private val product: BaseProduct,
    private val icons: ElmerioIcons
) : suspend (CoroutineScope) -> Unit {
    /** The launched form: the continuation slot is not kept. */
    constructor(owner: ProductCellView, product: BaseProduct, icons: ElmerioIcons, completion: Continuation<*>?) : this(owner, product, icons)

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the cart flow emits once. A null cart gives a null cart id.
        owner.analyticsEvents.trackAddToCart(
            product,
            owner.currencyDataStore.currencyFlow.value,
            icons.context,
            owner.cartDataStore.cartFlow().first()?.cartId
        )
        val callback = owner.argOnAddToCartClick ?: return
        // The analytics event is sent even when no callback is set. A null product id is passed as
        // 0L, and the type is passed even if null.
        callback.invoke(product.id ?: 0L, product.type)
    }
}

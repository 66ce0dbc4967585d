/*
 * Suspend block for a tap on the add-to-cart text-with-icon view of a ProductCellView. It logs an
 * add-to-cart analytics event using that view's context, then passes the product to the cell's
 * callback.
 */
package app.productcell

import com.elmerio.models.BaseProduct
import com.elmerio.views.widgets.ElmerioTextWithIconView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class AddToCartTextHolderLambda(
    private val owner: ProductCellView,
    private val product: BaseProduct,
    private val view: ElmerioTextWithIconView
) : suspend (CoroutineScope) -> Unit {
    /** The launched form: the continuation slot is not kept. */
    constructor(owner: ProductCellView, product: BaseProduct, view: ElmerioTextWithIconView, completion: Continuation<*>?) : this(owner, product, view)

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for the first value of the cart flow before logging. A null cart gives a null cart
        // id.
        owner.analyticsEvents.trackAddToCart(
            product,
            owner.currencyDataStore.currencyFlow.value,
            view.context,
            owner.cartDataStore.cartFlow().first()?.cartId
        )
        val callback = owner.argOnAddToCartClick ?: return
        // The event is already logged even if no callback is set. A missing id becomes 0L.
        callback.invoke(product.id ?: 0L, product.type)
    }
}

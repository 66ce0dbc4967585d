/*
 * Suspend block for a tap on the add-to-cart icon of a ProductCellView2. It logs an add-to-cart
 * analytics event with the current currency and cart id, then calls the cell's callback.
 */
package app.productcell

import com.elmerio.models.BaseProduct
import com.elmerio.views.widgets.ElmerioIcons
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class AddToCartIconPresenterLambda(
    private val owner: ProductCellView2,
    private val product: BaseProduct,
    private val icons: ElmerioIcons
) : suspend (CoroutineScope) -> Unit {
    /** The launched form: the continuation slot is not kept. */
    constructor(owner: ProductCellView2, product: BaseProduct, icons: ElmerioIcons, completion: Continuation<*>?) : this(owner, product, icons)

    override suspend fun invoke(scope: CoroutineScope) {
        // The cart id comes from the first value the cart flow emits. This call suspends until
        // that value arrives.
        owner.analyticsEvents.trackAddToCart(
            product,
            owner.currencyDataStore.currencyFlow.value,
            icons.context,
            owner.cartDataStore.cartFlow().first()?.cartId
        )
        val callback = owner.argOnAddToCartClick ?: return
        // A null id or a null type skips the callback entirely, unlike the ProductCellView
        // version, which sends 0L.
        callback.invoke(product.id ?: return, product.type ?: return)
    }
}

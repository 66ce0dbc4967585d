/*
 * Suspend block for a tap on the add-to-cart text-with-icon view of a ProductCellView2. It logs an
 * add-to-cart analytics event using that view's context, then forwards the product to the cell's
 * callback.
 */
package app.productcell

import com.elmerio.models.BaseProduct
import com.elmerio.views.widgets.ElmerioTextWithIconView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class AddToCartTextPresenterLambda(
    private val owner: ProductCellView2,
    private val product: BaseProduct,
    private val view: ElmerioTextWithIconView
) : suspend (CoroutineScope) -> Unit {
    /** The launched form: the continuation slot is not kept. */
    constructor(owner: ProductCellView2, product: BaseProduct, view: ElmerioTextWithIconView, completion: Continuation<*>?) : this(owner, product, view)

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends on the cart flow's first value to get the cart id. A null cart yields null.
        owner.analyticsEvents.trackAddToCart(
            product,
            owner.currencyDataStore.currencyFlow.value,
            view.context,
            owner.cartDataStore.cartFlow().first()?.cartId
        )
        val onAddToCartClick = owner.argOnAddToCartClick
        if (onAddToCartClick == null) return
        // Both id and type must be non-null, otherwise the callback is silently skipped.
        onAddToCartClick.invoke(product.id ?: return, product.type ?: return)
    }
}

/*
 * Reports one stored product to a ProductGridAdapter's onProductClick. Type 0 requires a
 * BaseProduct argument and any other type requires a View, or the cast throws; the argument itself
 * is unused.
 */
package app.home.adapters

import android.view.View
import com.elmerio.models.BaseProduct

class ProductImageClickListener(
    private val ownerAdapter: ProductGridAdapter,
    private val productData: BaseProduct,
    private val callbackType: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                p1 as BaseProduct
                ownerAdapter.onProductClick?.invoke(productData)
            }
            else -> {
                p1 as View
                ownerAdapter.onProductClick?.invoke(productData)
            }
        }
    }
}

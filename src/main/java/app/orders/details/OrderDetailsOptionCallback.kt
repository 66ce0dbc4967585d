/*
 * Routes two-argument callbacks from order rows by type: 1 opens an option details sheet for a
 * product and its value, while 0 and any other value pass p1 to the fragment's map screen.
 */
package app.orders.details

import androidx.core.os.bundleOf
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionDetailsSheetFragment
import com.elmerio.models.OrderProduct

class OrderDetailsOptionCallback(
    val fragment: OrderDetailsFragment,
    val type: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (type) {
            0 -> {
                fragment.showMapFragment(p1)
            }

            1 -> {
                OrderOptionDetailsSheetFragment().apply {
                    // p1 must be an OrderProduct and p2 a String, or the casts throw before the
                    // sheet is shown.
                    arguments =
                        bundleOf(
                            "product" to p1 as OrderProduct,
                            "product_value" to p2 as String
                        )
                }.show(
                    fragment.childFragmentManager,
                    "OrderOptionDetailsSheetFragment"
                )
            }

            else -> {
                fragment.showMapFragment(p1)
            }
        }
    }
}

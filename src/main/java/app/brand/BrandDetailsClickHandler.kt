/*
 * One-argument callback for the brand details screen, chosen by kind. Kind 0 records a product
 * click with the current currency and opens that product's details. Any other kind reads an Int
 * and switches the layout manager, passing false for 0 and true for 1; other values are ignored.
 */
package app.brand

import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.models.BaseProduct

internal class BrandDetailsClickHandler(
    val fragment: BrandDetailsFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> run {
                val product = obj as BaseProduct
                fragment.analyticsEvents.trackProductClicked(
                    product,
                    fragment.currencyDataStore.currencyFlow.value
                )
                fragment.showProductDetails(product)
            }

            else -> when ((obj as Int)) {
                0 -> fragment.updateLayoutManager(false)
                1 -> fragment.updateLayoutManager(true)
            }
        }
    }
}

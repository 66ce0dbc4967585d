/*
 * Applies a new option selection, quantity, SKU total and previous price to a product details
 * screen. The values go into the fragment's argProductsDetails first and are then copied onto the
 * adapter's product, so both hold the same selection. The adapter then notifies the product info
 * row and rebinds the description holder that matches the configured style. The fragment reloads
 * when reloadOnUpdate is set.
 */
package app.productdetails.callbacks

import app.product.adapters.ProductDetailsItemType
import app.productdetails.OptionsViewHolder
import app.productdetails.ProductDetailsViewHolder
import app.productdetails.ProductOptionsViewHolder
import app.ui.binding.SectionCardBinding
import app.util4.AppStyleConfig
import app.util4.ProductUtils
import app.util4.getProductPrice
import com.elmerio.models.SelectedOption
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.appArchitecture.ComponentsStyle
import kotlin.jvm.functions.Function4

@Suppress("UNCHECKED_CAST")
class ProductOptionsUpdater(
    val fragment: ProductDetailsFragment,
    val reloadOnUpdate: Boolean
) : Function4<ArrayList<Any>, Int, String?, String?, Unit> {
    override operator fun invoke(
        options: ArrayList<Any>,
        quantity: Int,
        skuTotal: String?,
        previousPrice: String?
    ) {
        fragment.argProductsDetails.apply {
            this.previousPrice = previousPrice
            this.skuTotal = skuTotal
            // The cast is unchecked because of generic erasure, so an element that is not a
            // SelectedOption fails only when it is later read.
            this.selectedOptions = options as ArrayList<SelectedOption>
            this.selectedProductQuantity = quantity

            // The cached list stays a separate object and receives copies of the element
            // references, so later adds or removes on the options list do not reach it.
            cachedSelectedOptions.clear()
            cachedSelectedOptions.addAll(options as ArrayList<SelectedOption>)
        }

        with(fragment.adapter) {
            val newProductDetails = fragment.argProductsDetails
            // A null binding leaves recyclerView null, so no description holder is rebound below.
            val productDetailsBinding = fragment.binding as SectionCardBinding?
            val recyclerView = productDetailsBinding?.recyclerView

            product.apply {
                this.selectedOptions = newProductDetails.selectedOptions
                // This assigns the same cached list object, so the fragment arguments and the
                // adapter product share it.
                this.cachedSelectedOptions = newProductDetails.cachedSelectedOptions
                this.selectedProductQuantity =
                    newProductDetails.selectedProductQuantity
                this.previousPrice = newProductDetails.previousPrice
                this.skuTotal = newProductDetails.skuTotal
            }

            // indexOf returns -1 when the screen has no such section, and takeIf then skips the
            // notification.
            sections.indexOf(ProductDetailsItemType.ProductInfo)
                .takeIf { it != -1 }
                ?.let { notifyItemChanged(it) }

            val updatedProduct = product
            // The description row is rebound in place instead of notified.
            // findViewHolderForAdapterPosition returns null when the row has no current holder,
            // and the row is then skipped.
            sections.indexOf(ProductDetailsItemType.ProductDescription)
                .takeIf { it != -1 }
                ?.also { index ->
                    val style =
                        AppStyleConfig.productDetailsStyle.type

                    // Each details layout type refreshes its own kind of description holder.
                    return@also when (style) {
                        ComponentsStyle.ProductDetailsType.ProductDetails -> {
                            (recyclerView?.findViewHolderForAdapterPosition(index) as? ProductDetailsViewHolder)?.apply {
                                bindProduct(updatedProduct, fragment.adapter.languageWords)
                                // The listener receives the price computed from the updated
                                // product.
                                quantityChangeListener?.invoke(ProductUtils.getProductPrice(updatedProduct))
                            }
                            Unit
                        }

                        ComponentsStyle.ProductDetailsType.ProductOptions -> {
                            (recyclerView?.findViewHolderForAdapterPosition(index) as? ProductOptionsViewHolder)?.apply {
                                bindProduct(updatedProduct)
                                actionHandler.invoke(getProductPrice(updatedProduct))
                            }
                            Unit
                        }

                        // This layout only rebinds and reports no price.
                        ComponentsStyle.ProductDetailsType.Options -> {
                            (recyclerView?.findViewHolderForAdapterPosition(index) as? OptionsViewHolder)?.apply {
                                bindProduct(updatedProduct)
                            }
                            Unit
                        }

                        // With no style type or another one, no holder is refreshed.
                        else -> {}
                    }
                }
        }

        // Runs after the adapter refresh and passes true to reload.
        if (reloadOnUpdate) {
            fragment.reload(true)
        }
    }
}

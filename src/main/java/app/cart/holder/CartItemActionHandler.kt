/*
 * Runs one cart-row action chosen by the integer kind set at construction, using the row's product
 * and the callbacks and binding held by the CartItemViewHolder. Most kinds pass the product, or
 * its consisted products, to a holder callback. Two kinds fill a bottom sheet from the product and
 * show it. One kind writes a new quantity into the product and reports the whole selection. A null
 * callback is skipped, so the action does nothing.
 */
package app.cart.holder

import androidx.fragment.app.FragmentActivity
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.SelectedOption
import app.util4.OptionSelectionHelper
import app.util4.findActivity

/**
 * Implements Function1 so an instance can be passed wherever a one-argument callback is expected;
 * the argument is read only when kind is 3.
 */
class CartItemActionHandler(
    private val product: BaseProduct,
    private val adapter: CartItemViewHolder,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Takes the same fields with the adapter first, so either argument order builds the same
     * handler.
     */
    constructor(adapter: CartItemViewHolder, product: BaseProduct, kind: Int) : this(product, adapter, kind)

    // kind selects the cart item action; kind 3 receives the new quantity, the others a clicked view
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val onProductClick = adapter.onProductClick
                if (onProductClick != null) onProductClick.invoke(product)
            }

            1 -> {
                val sheet = WriteNoteSheetFragment()
                sheet.productId = product.id
                // A null quantity opens the sheet at 1.
                sheet.quantity = product.quantity ?: 1
                sheet.notes = product.notes ?: ""
                val selected = product.copySelectedOption(product.selectedOptions)
                sheet.selectedOptions = OptionSelectionHelper.mergeSelectedOptions(
                    selected,
                    product.options ?: ArrayList()
                )
                // Adapts the sheet's (id, quantity, note, options) callback to the holder's (id,
                // note, quantity, options) order; without a holder callback the sheet's stays
                // null.
                sheet.onNoteSaved = adapter.onSelectionChange?.let { change -> { id, quantity, note, options -> change(id, note, quantity, options as ArrayList<SelectedOption>) } }
                val context = adapter.binding.root.context
                // If the context does not resolve to a FragmentActivity, the safe calls below skip
                // show and no sheet appears.
                val activity = findActivity(context)
                (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
                    sheet.show(fm, "ProductOption")
                }
            }

            2 -> {
                val sheet = UploadImagesSheetFragment()
                val images = product.uploadedFiles
                if (images != null) {
                    // Every uploaded file is preselected in the sheet.
                    sheet.selectedImages.addAll(images.filterNotNull())
                }
                sheet.selectedImageId = product.id ?: 0L
                // Confirm and dismiss both route back to the holder, told apart by the second
                // argument.
                sheet.onConfirm = ViewCallbackInvoker(adapter, 0)
                sheet.onDismiss = ViewCallbackInvoker(adapter, 1)
                val context = adapter.binding.root.context
                val activity = findActivity(context)
                (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
                    sheet.show(fm, "ProductOption")
                }
            }

            3 -> {
                // p must be an Int here; any other value makes the cast throw before the product
                // changes.
                val qty = p as Int
                // The product's quantity takes the picker's new value before
                // the change is reported.
                product.quantity = qty
                adapter.onSelectionChange?.invoke(
                    product.id, product.notes ?: "", qty,
                    OptionSelectionHelper.mergeSelectedOptions(
                        product.copySelectedOption(product.selectedOptions),
                        product.options ?: ArrayList()
                    )
                )
            }

            4 -> {
                val onImageClick = adapter.onImageClick
                if (onImageClick != null) onImageClick.invoke(product)
            }

            5 -> {
                val onImageClick = adapter.onImageClick
                if (onImageClick != null) onImageClick.invoke(product)
            }

            else -> {
                // Every other kind, negatives included, sends only the product's consisted
                // products, not the product itself.
                val onNotifyClick = adapter.onNotifyClick
                if (onNotifyClick != null) onNotifyClick.invoke(product.consistedProducts)
            }
        }
    }
}

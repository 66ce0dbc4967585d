/*
 * Zero-argument callbacks for the product-option sheet, chosen by type; some run an action and
 * some return a value. Type 0 confirms the selection. It either updates the cart line through the
 * repository or, in buy-now mode, hands the selection to analyticsTracker or buys through the
 * offline or quick-buy path and closes the sheet. Type 1 opens the notify-me sheet. Types 2 and 3
 * read boolean flags, and any other type reads the product from the fragment arguments.
 */
package app.options

import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.action.OpenNotifyMeSheet
import app.compat.BundleCompatUtils
import app.ui.binding.BaseCartOptionsBinding
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.BaseProduct
import kotlinx.coroutines.launch

class ProductOptionActions(
    private val fragment: ProductOptionSheetFragment,
    private val type: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when(type) {
            0 -> {
                (fragment.binding as? BaseCartOptionsBinding)?.optionsView?.quantity?.let {
                    // Saved first, so selectedQuantity matches the view whichever branch follows.
                    fragment.selectedQuantity = it
                }
                if (!fragment.buyNow.value) {
                    (fragment.binding as? BaseCartOptionsBinding)?.optionsView?.apply {
                        // Success goes to ProductOptionsResponseHandler type 4, whose else branch
                        // shows the message and posts CartUpdatedEvent.
                        fragment.viewModel.collectFlowInScope(
                            flow = fragment.viewModel.cartRepository.updateProductOption(
                                quantity = quantity,
                                productId = fragment.product.id,
                                notes = fragment.product.notes ?: "",
                                optionsList = selectedOptionsList
                            ),
                            success = ProductOptionsResponseHandler(fragment.viewModel,4)
                        )
                    }
                } else {
                    val callback = fragment.analyticsTracker
                    if (callback != null) {
                        (fragment.binding as? BaseCartOptionsBinding)?.optionsView?.let {
                            // pendingInput and selectedSourceId hold the values last stored by
                            // OptionTotalsHandler type 0.
                            callback.invoke(
                                it.selectedOptionsList,
                                it.quantity,
                                fragment.pendingInput,
                                fragment.selectedSourceId
                            )
                            fragment.dismissAllowingStateLoss()
                        }
                    } else {
                        fragment.lifecycleScope.launch {
                            // An offline cart uses fragment.quantity, and quick buy uses the
                            // view's quantity. In either case, or neither, quickBuyCart is set and
                            // the sheet closes.
                            if (fragment.viewModel.settingsManager.miniCartSettings?.isOfflineCart == true) {
                                fragment.viewModel.getOfflineProductViaId(fragment.product, fragment.quantity, null)
                            } else if (fragment.quickBuy) {
                                (fragment.binding as? BaseCartOptionsBinding)?.optionsView?.let {
                                    fragment.viewModel.getOfflineProductViaId(fragment.product, it.quantity, null)
                                }
                            }
                            fragment.quickBuyCart = true
                            fragment.dismissAllowingStateLoss()
                        }
                    }
                }
            }
            1 -> {
                // With no availabilityNotify settings, nothing is dispatched.
                fragment.settingsManager.availabilityNotify?.let {
                    fragment.dispatchActionUp(
                        OpenNotifyMeSheet(
                            fragment.product.id,
                            fragment.quantity,
                            it,
                        ),
                        true
                    )
                }
            }
            2 -> {
                // With no arguments bundle this gives true. A bundle lacking the key gives false,
                // since Bundle.getBoolean defaults to false.
                return fragment.arguments?.getBoolean("arg_is_from_product_details") ?: true
            }
            3 -> {
                return fragment.arguments?.getBoolean("arg_is_quick_buy") ?: false
            }
            else -> {
                // A missing bundle or a missing product both fall back to an empty BaseProduct, so
                // this branch never returns null.
                return fragment.arguments?.let { bundle ->
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        BundleCompatUtils.getParcelableCompat(bundle) as BaseProduct?
                    } else {
                        bundle.getParcelable<BaseProduct?>("product_details")
                    }) ?: BaseProduct()
                } ?: BaseProduct()
            }
        }
        return Unit
    }
}

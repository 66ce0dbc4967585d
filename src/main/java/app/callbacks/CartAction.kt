/*
 * Runs one cart-screen step, chosen by actionType, against a fixed CartFragment, either directly
 * or by launching a coroutine in the view model or in the fragment's lifecycleScope. Steps chain
 * into each other: for checkout, branch 7 refreshes the cart, then passes CartAction 9 as the
 * follow-up of a data store read, and CallbackAction 2 passes CartAction 8 the same way. Branches
 * 5 and 7 build bottom sheets whose listener is a CallbackAction, so closing a sheet feeds back
 * into the cart. The companion builds the argument bundle for the product options sheet.
 */
package app.callbacks

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.BaseProduct
import androidx.lifecycle.lifecycleScope
import com.elmerio.R
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import app.action.NavigateToHomePageFragment as NavigateToHomePageFragmentAction
import kotlinx.coroutines.launch

class CartAction(val fragment: CartFragment, val actionType: Int) :
    () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                val model = fragment.viewModel
                // A missing cart model, loyalty program or prize sends 0L as the prize id; the
                // launch still happens.
                model.launch(
                    block = CartItemLambda(
                        model,
                        fragment.cartModel?.loyaltyProgram?.prize?.id ?: 0L,
                        1
                    )
                )
            }

            1 -> {
                fragment.navigate(
                    R.id.action_cartFragment_to_loyaltyProgramFragment,
                    Bundle(),
                    R.id.action_cartFragment_to_orderDetailsFragment
                )
            }

            2 -> {
                val model = fragment.viewModel
                // A null coupon name is sent as an empty string.
                model.launch(block = CartCouponAction(model, fragment.coupon.name ?: "", 1))

            }

            3 -> {
                // lifecycleScope belongs to the fragment, so this coroutine is cancelled when the
                // fragment is destroyed.
                fragment.lifecycleScope.launch(block = CartActionCoroutine(fragment, 2))
            }

            4 -> {
                fragment.viewModel.refreshCart()

            }

            5 -> {
                val orderOptionsSheetFragment = OrderOptionsSheetFragment()
                // The arguments and the dismiss listener are both set before show, so the sheet
                // has them from the start.
                orderOptionsSheetFragment.arguments = bundleOf(
                    Pair(
                        "order_options",
                        fragment.orderOptions
                    ),
                    Pair(
                        "selected_order_options",
                        fragment.selectedOrderOptions
                    )
                )
                val callbackAction = CallbackAction(1, fragment, orderOptionsSheetFragment)
                orderOptionsSheetFragment.dismissListener = callbackAction
                // This sheet is shown in the parent fragment manager, while the special price
                // sheet in branch 7 uses the child manager.
                orderOptionsSheetFragment.show(
                    fragment.parentFragmentManager,
                    "OrderOptionsSheetFragment"
                )
            }

            6 -> {
                fragment.lifecycleScope.launch(block = CartActionCoroutine(fragment, 1))
            }

            7 -> {
                fragment.viewModel.refreshCart()
                // refreshCart is called before the pending action is checked, and a pending value
                // matching none of the three cases gets only the refresh.
                when (fragment.pendingAction) {
                    TrackEventTask.CHECKOUT -> {
                        fragment.lifecycleScope.launch(
                            block = SuspendBlock(fragment.cartDataStore, CartAction(fragment, 9), null, 0)
                        )
                    }

                    TrackEventTask.SPECIAL_PRICE -> {
                        val specialPriceSheetFragment = SpecialPriceSheetFragment()
                        val callbackAction = CallbackAction(2, fragment, specialPriceSheetFragment)
                        specialPriceSheetFragment.closeListener = callbackAction
                        specialPriceSheetFragment.show(
                            fragment.childFragmentManager,
                            "SpecialPriceSheetFragment"
                        )
                    }
                    TrackEventTask.SEND_AS_GIFT -> {
                        val model = fragment.viewModel
                        // This uses the same loader as branch 8, but passes 0 instead of 4.
                        model.launch(block = CartLoadLambda(model, 0))
                    }
                }
            }

            8 -> {
                val model = fragment.viewModel
                model.launch(block = CartLoadLambda(model, 4))
            }
            9 -> {
                val model = fragment.viewModel
                model.launch(block = CartRefreshLambda2(model))
            }
            10 -> {
                fragment.viewModel.refreshCart()
            }
            else -> {
                // Any actionType not listed above, including negatives, sends the user to the home
                // page.
                fragment.dispatchActionUp(NavigateToHomePageFragmentAction(true), false)
            }
        }
    }

    companion object {
        // Arguments of the product options sheet.
        const val KEY_PRODUCT = "product"
        /**
         * create writes under these keys, so whatever reads the sheet's arguments must use the
         * same constants.
         */
        const val KEY_BUY_NOW = "is_buy_now"
        const val KEY_IS_CART = "is_cart"

        /** The options sheet's arguments; the sheet adds to the cart unless told otherwise. */
        fun create(product: BaseProduct, isBuyNow: Boolean, isCart: Boolean = true): Bundle =
            bundleOf(KEY_PRODUCT to product, KEY_BUY_NOW to isBuyNow, KEY_IS_CART to isCart)
    }
}

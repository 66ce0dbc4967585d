/*
 * Rebuilds the cart screen from a cart-updated event. It reads the new cart and the first value of
 * the payment-method, loyalty and selected-item flows, copies prices and options into cartAdapter,
 * and rebuilds the adapter's rowTypes list in display order. An empty cart skips all of this and
 * only resets the savings view. After the full notifyDataSetChanged, an item-count row is inserted
 * or refreshed unless isBackgroundTinted is set, and the savings amount is shown last. Every step
 * runs inside cartFragment, so its binding, data stores and adapter are the state being changed.
 */
package app.callbacks

import android.view.View
import app.adapters.CartRowType
import app.callbacks3.BaseEvent
import app.util4.filterOffersByType
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.CartModel
import com.elmerio.models.OfferModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Pairs the event to render with the fragment whose adapter and views are rewritten; invoke
 * suspends on flow reads, so it must be called from a coroutine.
 */
internal class CartRefreshLambda(
    val cartSnapshotHolder: BaseEvent,
    val cartFragment: CartFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        cartFragment.run {
            // The event is cast to CartUpdatedEvent here, so any other event type throws
            // ClassCastException; because the property is a val, later lines can read cart without
            // casting again.
            val newCartItems: ArrayList<BaseProduct> =
                (cartSnapshotHolder as CartUpdatedEvent).cart.itemList

            // Empty cart: hide the saved amount and reset the savings
            if (cartSnapshotHolder.cart.itemList.isEmpty()) {
                binding?.cartTotalView?.binding?.tvSavedAmount?.visibility = View.GONE
                binding?.cartTotalView?.showSavings(0.0, currency, false)
                return@run
            }

            // first() suspends until the flow emits once, so the refresh waits for the stored
            // payment methods and does not react to later changes.
            val newPaymentMethods =
                paymentMethodsDataStore.fetch().first()
            val newCartSummary: CartModel = cartSnapshotHolder.cart

            val loyaltyVisible = when {
                !settingsManager.isLoyaltyEnabled() -> false
                else -> {
                    val isLoyalUser = userDataStore.isLoyalUserFlow().first()
                    val programPoints = newCartSummary.loyaltyProgram?.points
                    // Visible only for a loyal user whose points are not zero, and missing points
                    // count as visible: a loyal user with null points gives true, with 0 points
                    // false, and a non-loyal user always false.
                    !(!isLoyalUser || programPoints?.toInt() == 0)
                }
            }

            val offers = offerProducts ?: arrayListOf()
            val isGiftEnabled = cartModel?.gift?.enabled == true
            val selectedId = cartDataStore.selectedIdFlow().first()

            cartAdapter.apply {
                // rowTypes is emptied before rebuilding, so every row below is added fresh and the
                // indexOf checks start from an empty list.
                rowTypes.clear()
                totalPrice = newCartSummary.cartTotal
                itemsPrice = newCartSummary.cartTotalBeforeDiscount
                loyaltyProgram = newCartSummary.loyaltyProgram
                coupon = newCartSummary.coupon
                hasSoldOutItems = newCartSummary.hasOutOfStockItem
                userCurrencySymbol = currency
                options = newCartSummary.orderOptionList
                optionsPrice = newCartSummary.optionsTotal
                selectedOptions = newCartSummary.selectedOrderOptionList
                priceFormatter = analyticsEvents
                taxIncluded =
                    settingsManager.settings?.store?.storeSettings?.taxSettings?.taxablePricesEnabled
                        ?: false
                selectedItemId = selectedId
                currencyFormat = settingsManager
            }

            val bankProducts = filterOffersByType(
                offers,
                OfferModel.OfferType.Bank
            )
            cartAdapter.products = bankProducts
            val activeConditionalOffer =
                offers.firstOrNull { it.type == OfferModel.OfferType.Conditional && it.details?.isActive == true }

            // Update the adapter with the new summary of items in the cart
            val viewsList = cartAdapter.rowTypes

            // Both offer rows are inserted at index 0, so when both apply the bank row ends up
            // first and the conditional row second.
            if (activeConditionalOffer != null) {
                cartAdapter.offer = activeConditionalOffer
                if (viewsList.indexOf(CartRowType.ConditionalOffers) == -1) {
                    viewsList.add(0, CartRowType.ConditionalOffers)
                }
            }

            if (bankProducts.isNotEmpty()) {
                cartAdapter.bankOffers = bankProducts
            }

            // Add a row for bank offers if any are found
            if (bankProducts.isNotEmpty()) {
                if (viewsList.indexOf(CartRowType.BankOffers) == -1)
                    viewsList.add(0, CartRowType.BankOffers)
            }
            // Add Item count header in the adapter
            if (!cartAdapter.lazyItems.value) viewsList.add(CartRowType.ItemCount)

            // Add the out-of-stock alert
            if (newCartSummary.hasOutOfStockItem == true) viewsList.add(CartRowType.OutOFStockAlert)
            // Non-lazy mode adds one CartItems row per cart item, so each item has its own adapter
            // position; lazy mode adds a single CartItemsLaverne row instead.
            with(cartAdapter) {
                cartItems.clear()
                cartItems.addAll(newCartItems)
                if (cartAdapter.cartItems.isNotEmpty()) {
                    if (cartAdapter.lazyItems.value) {
                        viewsList.add(CartRowType.CartItemsLaverne)
                    } else {
                        for (i in newCartItems.indices) {
                            viewsList.add(CartRowType.CartItems)
                        }
                    }
                }

                if (newCartSummary.orderOptionList.isNotEmpty()) {
                    viewsList.add(CartRowType.OrderOptions)
                }

                if (loyaltyVisible) {
                    viewsList.add(CartRowType.LoyaltyPoints)
                }

                if (isGiftEnabled) {
                    viewsList.add(CartRowType.GiftOrder)
                }

                if (settingsManager.settings?.store?.storeSettings?.cartSettings?.applyCouponEnabled == true) {
                    viewsList.add(CartRowType.Coupon)
                }
                // The summary row type follows the same lazy switch as the item rows, so the two
                // always use the same mode.
                if (cartAdapter.lazyItems.value) {
                    viewsList.add(CartRowType.CartSummaryLaverne)
                } else {
                    viewsList.add(CartRowType.CartSummary)
                }

                paymentMethods.clear()
                paymentMethods.addAll(newPaymentMethods)
                if (cartAdapter.paymentMethods.isNotEmpty()) {
                    viewsList.add(CartRowType.PaymentMethods)
                }
                // A full refresh is used because rowTypes was rebuilt from scratch rather than
                // edited in place.
                notifyDataSetChanged()
            }

            // Add or refresh the item count row
            if (!isBackgroundTinted.value) {
                // In lazy mode ItemCount was not added during the rebuild, so this block inserts
                // it; in non-lazy mode it finds the existing row and only notifies a change.
                val currentCartItemsCount = cartSnapshotHolder.cart.cartItemsCount
                val vt = cartAdapter.rowTypes
                cartAdapter.itemsCount = currentCartItemsCount
                var headerPosition = 0

                // The header position skips the rows counted as coming before it: 2 when bank
                // products and sold-out items both exist, 1 when only one does, otherwise 0.
                if (cartAdapter.products.isNotEmpty() && cartAdapter.hasSoldOutItems == true) {
                    headerPosition = 2
                } else if (cartAdapter.products.isNotEmpty() || cartAdapter.hasSoldOutItems == true) {
                    headerPosition = 1
                }

                val count = vt.indexOf(CartRowType.ItemCount)

                if (count == -1) {
                    vt.add(headerPosition, CartRowType.ItemCount)
                    cartAdapter.notifyItemInserted(headerPosition)
                } else {
                    cartAdapter.notifyItemChanged(count)
                }
            }

            // Savings is the pre-discount total plus the options total minus the final total, with
            // each missing amount read as 0.0. For example, 120.0 + 10.0 - 110.0 = 20.0. The saved
            // amount is flagged visible only when the result is not zero.
            val savings =
                (cartSnapshotHolder.cart.cartTotalBeforeDiscount?.amount
                    ?: 0.0) + (cartSnapshotHolder.cart.optionsTotal?.amount ?: 0.0) - (cartSnapshotHolder.cart.cartTotal?.amount ?: 0.0)
            binding?.cartTotalView?.showSavings(savings, currency, savings != 0.0)

        }
    }
}

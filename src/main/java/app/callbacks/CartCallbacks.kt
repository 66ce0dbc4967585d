/*
 * Dispatches cart-screen events: each instance has one kind, and each call casts its single
 * argument to what that kind expects, then acts on the fragment. Kinds 0, 1 and 4 start coroutine
 * work on the fragment's view model or lifecycle scope. Kinds 2, 3, 4 and 6 open bottom sheets.
 * Kind 5 shows product details, and kind 7 and any unmatched value navigate. A wrong argument type
 * makes the cast throw ClassCastException, and every branch that finishes returns Unit.
 */
package app.callbacks

import kotlinx.coroutines.launch

import androidx.lifecycle.lifecycleScope

import app.action.NavigateToHomePageFragment as NavigateToHomePageFragmentAction
import app.adapters.CartAdapter
import app.ui.binding.CartScreenBinding
import app.util4.ProductUtils
import app.bundles.BundleUtils
import app.util4.isMenuThemeActive
import allcomments.callbacks.CommentErrorHandler
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.SelectedDatesSheetFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.BaseProduct

// Single-argument callbacks of the cart screen; kind selects which one runs.
class CartCallbacks(val fragment : CartFragment, val kind : Int) : Function1<Any?, Any?> {

    /**
     * Builds the kind 4 callback, which takes a cart item id.
     */
    constructor(cartFragment: CartFragment, cartAdapter: CartAdapter) : this(cartFragment, 4)

    override fun invoke(p1: Any?): Any? {

        when (this.kind) {
            0 -> {
                val coupon = p1 as String
                val viewModel = this.fragment.viewModel
                // Kind 0 hands the coupon text to CartCouponAction, which runs inside a coroutine
                // launched on the view model.
                viewModel.launch { CartCouponAction(viewModel, coupon, 0)(this) }
            }
            1 -> {
                val baseProduct = p1 as BaseProduct
                val baseProduct2 = baseProduct.copy()
                // The copy's id becomes the product id, or 0 when productId is null.
                baseProduct2.id = baseProduct.productId ?: 0L
                val viewModel = this.fragment.viewModel
                val productId = baseProduct2.productId ?: 0L
                val price = baseProduct.price
                // The product id and the original product's price go to CommentErrorHandler, which
                // runs in a coroutine on the view model.
                viewModel.launch { CommentErrorHandler(viewModel, productId, price, 2).handle(Unit) }
            }
            2 -> {
                // A null list opens no sheet.
                val subProducts = p1 as ArrayList<*>?

                if (subProducts != null) {
                    val productGroupSheetFragment = ProductGroupSheetFragment()

                    // The sheet receives the sub-products under "consisted_products" and is marked
                    // as opened from the cart.
                    productGroupSheetFragment.arguments = BundleUtils.bundleOf(Pair("consisted_products", subProducts), Pair("is_from_cart", true))
                    productGroupSheetFragment.show(this.fragment.childFragmentManager, "ProductGroupSheetFragment")
                }
            }
            3 -> {
                val reservationDates = p1 as ArrayList<*>

                val selectedDatesSheet = SelectedDatesSheetFragment()

                selectedDatesSheet.arguments = BundleUtils.bundleOf(Pair("reservation_list", reservationDates))
                // Unlike the product-group sheet, this sheet is shown through the parent fragment
                // manager.
                selectedDatesSheet.show(this.fragment.parentFragmentManager, "SelectedDatesSheetFragment")
            }
            4 -> {
                val itemId = p1 as Long
                val cartFragment = this.fragment

                // The tracking task launches on every call, before any quantity check, and is tied
                // to the fragment's lifecycle scope.
                cartFragment.lifecycleScope.launch { CartTrackingTask(cartFragment)() }

                val cartModel = cartFragment.cartModel

                if (cartModel != null) {
                    val items = cartModel.itemList
                    if (items != null) {
                        // Only the first item with a matching id is considered; if none matches,
                        // control falls through to the plain update below.
                        val product = items.firstOrNull { it.id == itemId }
                        if (product != null) {
                            val availableQuantity = product.availableQuantity
                            if (availableQuantity != null) {
                                // Any available quantity other than 1 updates at once: with 3
                                // available, the item id goes to CartItemLambda; with exactly 1,
                                // the confirmation sheet below opens instead.
                                if (availableQuantity.toInt() != 1) {
                                    val binding = cartFragment.binding as CartScreenBinding?
                                    if (binding != null) {
                                        val refreshLayout = binding.refreshLayout
                                        // The update is skipped while a refresh is running or the
                                        // refresh layout is absent, and nothing else happens then.
                                        if (refreshLayout != null && !refreshLayout.isRefreshing) {
                                            val viewModel = cartFragment.viewModel
                                            viewModel.launch(block = CartItemLambda(viewModel, itemId, 0))
                                        }
                                    }
                                    return Unit
                                }
                                // The last available unit is removed only after confirmation
                                val deleteCartProductSheet = DeleteCartProductSheetFragment()
                                // The sheet's listener carries the item id, so confirming acts on
                                // this same item.
                                deleteCartProductSheet.listener = CartDeleteCallback(cartFragment, itemId, 0)
                                deleteCartProductSheet.show(cartFragment.childFragmentManager, "DeleteCartProductSheetFragment")
                                return Unit
                            }
                        }
                    }
                }
                // This point is reached when the cart model, its item list, the matching item or
                // its available quantity is null; the item is then updated as in the non-1 case.
                val binding = cartFragment.binding as CartScreenBinding?
                if (binding != null) {
                    val refreshLayout = binding.refreshLayout
                    if (refreshLayout != null && !refreshLayout.isRefreshing) {
                        val viewModel = cartFragment.viewModel
                        viewModel.launch(block = CartItemLambda(viewModel, itemId, 0))
                    }
                }
            }
            5 -> {
                val relatedProduct = p1 as BaseProduct
                val productId : Long = relatedProduct.productId ?: 0L
                // The copy's id is replaced by the product id (0 when null) before the copy is
                // passed to showProductDetails.
                val relatedProductCopy : BaseProduct = relatedProduct.copy(id = productId, name = relatedProduct.name)
                this.fragment.showProductDetails(relatedProductCopy, 6)
            }
            6 -> {
                val baseProduct = p1 as BaseProduct

                // A null quantity makes the selected quantity default to 1, and the image list is
                // replaced by one built from the single image; both edits change the passed object
                // itself.
                baseProduct.selectedProductQuantity = baseProduct.quantity ?: 1
                baseProduct.images = arrayListOf(BaseProduct.Image(baseProduct.image))

                val productOptionFragment = ProductOptionSheetFragment()
                val cartFragment = this.fragment
                // The option listener is bound to both the cart fragment and this sheet.
                productOptionFragment.onOptionSelected = MultiLambda(0, cartFragment, productOptionFragment)
                productOptionFragment.arguments = CartAction.create(baseProduct, false)
                productOptionFragment.show(cartFragment.parentFragmentManager, "ProductOptionSheetFragment")
            }
            7 -> {
                val scopeId = p1 as Long
                val cartFragment = this.fragment

                // Navigation home is dispatched first. Then the scope id is posted as the
                // "change_scope" result on the activity's fragment manager, where listeners
                // registered with that manager can receive it.
                cartFragment.dispatchActionUp(NavigateToHomePageFragmentAction(true), false)
                val supportFragmentManager = cartFragment.requireActivity().supportFragmentManager
                supportFragmentManager.setFragmentResult("change_scope", BundleUtils.bundleOf(Pair("scopeId", scopeId)))
            }
            else -> {
                val orderId : Long = p1 as Long
                val cartFragment = this.fragment

                // Any kind not matched above ends here. The title comes from the orders words map
                // under "details", and a missing entry or a non-String value makes the cast throw.
                val orders = cartFragment.languageWords.pages.orders as HashMap<*, *>
                val title : String = orders["details"] as String

                // The last argument depends on whether the menu theme is active.
                cartFragment.navigate(2131427502, BundleUtils.bundleOf(Pair("arg_title", title), Pair("order_id", orderId)), if (ProductUtils.isMenuThemeActive()) 2131428400 else 2131428884)
            }
        }
        return Unit
    }
}

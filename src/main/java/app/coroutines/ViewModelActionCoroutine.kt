/*
 * Runs one suspend action, chosen by variant, with source and target cast to the types that branch
 * needs and timestamp reused as a number. Variant 0 assigns a stored unassigned cart for a
 * logged-in user. Variants 1, 2 and 4 refresh loyalty points, each reacting in its own view model.
 * Variant 3 animates a drag, and any other variant requests a product price. Only that last branch
 * can return something other than Unit.
 */
package app.coroutines

import app.math.SizeValue
import app.pipeline.DragState
import app.pipeline.DragTarget
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.models.BaseProduct
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewModelActionCoroutine(
    private val variant: Int,
    private val timestamp: Long,
    private val source: Any?,
    private val target: Any?,
) {
    /**
     * Each branch requires source and target to have the types it casts to; otherwise the cast
     * throws.
     */
    suspend fun run(): Any? {
        when (variant) {
            0 -> {
                val vm = target as MainRestaurantViewModel
                val cart = vm.cartDataStore.cartFlow().first()
                // The cart id is read from a separate flow and force-unwrapped below, so it must
                // be non-null whenever an unassigned cart is stored.
                val cartId = vm.cartDataStore.cartFlowWrapper().first()
                // Only a stored cart that is explicitly unassigned is assigned to the user
                if (cart == null || cart.isAssign != false) return Unit
                val isLoggedIn = vm.userDataStore.loginStateFlow.first()
                if (isLoggedIn) {
                    with(vm) {
                        // On failure the cart as read is saved back to the store; on success the
                        // cart is marked assigned and saved to the store.
                        vm.cartRepository.assignCart(cartId!!).collectFlowInScope(
                            onSuccess = {
                                cart.isAssign = true
                                vm.cartDataStore.saveCart(cart)
                            },
                            onError = { vm.cartDataStore.saveCart(cart) }
                        )
                    }
                }
            }

            1 -> {
                val viewModel = target as MainViewModel
                val userDataStore = viewModel.userDataStore
                val now = System.currentTimeMillis()
                val userModel = userDataStore.getUserFlow().first()
                // The user id falls back to 0 when no user is stored. The current time is recorded
                // before the points are fetched.
                userDataStore.updateLoyaltyPoints(now, userModel?.id ?: 0)
                with(viewModel) {
                    // On success, the amount from a possibly null response is passed through
                    // validate and stored in the main view model.
                    viewModel.storeRepository.observeLoyaltyPoints(isLocalChanged = false)
                        .collectFlowInScope(
                            onSuccess = {
                                viewModel.updateLoyaltyPoints(it?.loyaltyPointsAmount.validate())
                            }
                        )
                }
            }

            2 -> {
                val viewModel = target as LoyaltyProgramViewModel
                val userDataStore = viewModel.userDataStore
                val now = System.currentTimeMillis()
                val userModel = userDataStore.getUserFlow().first()
                userDataStore.updateLoyaltyPoints(now, userModel?.id ?: 0)
                with(viewModel) {
                    // This is the same refresh as variant 1, but with isLocalChanged true, and the
                    // validated amount is posted as a UI action.
                    viewModel.storeRepository.observeLoyaltyPoints(isLocalChanged = true)
                        .collectFlowInScope(
                            onSuccess = { viewModel.postUIAction(it?.loyaltyPointsAmount.validate()) }
                        )
                }
            }

            3 -> {
                val dragState = source as DragState
                val targetAnchor = target as DragTarget
                // timestamp becomes the animation's target, wrapped in SizeValue, and the drag
                // target supplies the animation spec.
                dragState.animator.animateTo(
                    targetValue = SizeValue(timestamp),
                    animationSpec = targetAnchor.animationSpec
                )
            }

            4 -> {
                val viewModel = target as SettingsViewModel
                val userDataStore = viewModel.userDataStore
                val now = System.currentTimeMillis()
                val userModel = userDataStore.getUserFlow().first()
                userDataStore.updateLoyaltyPoints(now, userModel?.id ?: 0)
                with(viewModel) {
                    // A successful refresh only triggers fetchFaqs; the points themselves are not
                    // used here.
                    viewModel.storeRepository.observeLoyaltyPoints(isLocalChanged = false)
                        .collectFlowInScope(
                            onSuccess = { viewModel.fetchFaqs() }
                        )
                }
            }

            else -> {
                // Here source is the view model and target the product, and timestamp is sent as
                // the product id.
                val viewModel = source as ProductDetailsViewModel
                val product = target as BaseProduct
                // Suspends until the price request either succeeds or fails
                return suspendCancellableCoroutine { continuation ->
                    with(viewModel) {
                        // Success resumes with the emitted value and failure resumes with Unit, so
                        // run returns either the price result or Unit.
                        viewModel.productsRepository.observeProductPrice(
                            productId = timestamp,
                            productPrice = product.price,
                            isLocalChanged = false
                        ).collectFlowInScope(
                            onSuccess = { it.let { continuation.resume(it) } },
                            onError = { continuation.resume(Unit) }
                        )
                    }
                }
            }
        }
        return Unit
    }
}

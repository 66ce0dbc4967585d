/*
 * Routes view callbacks from the order details screen to the fragment or its view model, with type
 * fixing the branch and p1 cast to whatever that branch needs. Several types share behaviour: 0
 * and 10 copy text, 1 and 5 log a product view, 2 and 4 show product options, 3 and 6 store text
 * and request a refresh. Type 9 acts on the view model's first action item, and any type not
 * matched opens SelectedDatesSheetFragment.
 */
package app.orders.details

import app.action.NavigateToCheckout
import app.callbacks3.ShowErrorMessageEvent
import app.flow4.JsonFlowCollector
import app.flow4.RepositoryCallLambda
import app.util4.OrderDetailsEvent
import androidx.core.os.bundleOf
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.cart.SelectedDatesSheetFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.OrderProduct
import com.elmerio.models.appArchitecture.AppData
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// type selects which of the fragment's callbacks this instance handles
class OrderDetailsCallback(
    val fragment: OrderDetailsFragment,
    val type: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // p1 must be a String, otherwise the cast throws.
                fragment.copyToClipboard(p1 as String)
            }

            1 -> {
                val product = p1 as BaseProduct?
                product?.also {
                    if (fragment.appData.themeType != AppData.ThemeType.Menu) {
                        fragment.logViewItem(it)
                    }
                }
            }

            2 -> {
                fragment.showProductOptions(p1 as OrderProduct)
            }

            3 -> {
                fragment.apply {
                    // The text is stored on the fragment before the refresh request is launched.
                    defaultText = (p1 as String)
                    resultLauncher.launch(OrderDetailsEvent.Refresh)
                }
            }

            4 -> {
                fragment.showProductOptions(p1 as OrderProduct)
            }

            5 -> {
                val product = p1 as BaseProduct?
                product?.also {
                    if (fragment.appData.themeType != AppData.ThemeType.Menu) {
                        fragment.logViewItem(it)
                    }
                }
            }

            6 -> {
                fragment.apply {
                    defaultText = (p1 as String)
                    resultLauncher.launch(OrderDetailsEvent.Refresh)
                }
            }

            7 -> {
                // p1 must be an Exception; its localized message is wrapped in an ApplicationError
                // and shown.
                fragment.dispatchAction(ShowErrorMessageEvent(ApplicationError((p1 as Exception).localizedMessage)))
            }

            8 -> {
                fragment.resultLauncher.launch(OrderDetailsEvent.Refresh)
            }

            9 -> {
                fragment.viewModel.apply {
                    // first() throws on an empty items list, and the cast throws if that item is
                    // not an ActionModel.
                    val action = items.first() as ActionModel
                    when (action.payloadType) {
                        PayloadType.Reorder -> {
                            // Reorder calls the orders repository with the order id; success goes
                            // to OrderDetailsResponseHandler type 1, and an error message is
                            // wrapped as ApplicationError for OrderDetailsErrorLambda type 2.
                            collectFlowInScope(
                                flow(
                                    JsonFlowCollector(
                                        RepositoryCallLambda(1, ordersRepository, fragment.orderId)::invoke,
                                        null,
                                        27
                                    )
                                ),
                                onSuccess = OrderDetailsResponseHandler(this, 1),
                                onError = { message -> suspendCoroutineUninterceptedOrReturn<Unit> { c -> OrderDetailsErrorLambda(
                                    this, null, 2
                                ).invoke(ApplicationError(message), c) } }
                            )
                        }

                        PayloadType.CompletePayment -> {
                            // With no checkoutUrl nothing happens.
                            action.checkoutUrl?.let {
                                fragment.dispatchActionUp(NavigateToCheckout(false, it), false)
                            }
                        }

                        // Any other payload triggers nothing here.
                        else -> {

                        }
                    }
                }
            }

            10 -> {
                fragment.copyToClipboard(p1 as String)
            }

            11 -> {
                fragment.openTracking(p1 as String)
            }

            else -> {
                SelectedDatesSheetFragment().apply {
                    // The list is copied into an ArrayList for the bundle, and the sheet uses the
                    // parent fragment manager.
                    arguments = bundleOf("reservation_list" to ArrayList(p1 as List<*>))
                }.show(fragment.parentFragmentManager, "SelectedDatesSheetFragment")
            }
        }
    }
}

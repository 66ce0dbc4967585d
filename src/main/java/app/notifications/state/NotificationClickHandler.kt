/*
 * Handles callbacks from the notifications screen, with kind choosing the payload. Kind 0 handles
 * a tapped notification, kind 1 forwards combined paging load states, and any other kind toggles
 * the loading indicator. For a tap, the type is mapped through a generated ordinal table to a
 * branch that opens order details, fetches product details, opens the category screen or shows a
 * campaign product. Afterwards the notification id is passed to updateNotificationId.
 */
package app.notifications.state

import androidx.core.os.bundleOf
import com.elmerio.R
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.models.Notification
import androidx.paging.CombinedLoadStates
import app.ui.holder.NotificationTypeMapping as WhenMappings
import java.util.Locale

class NotificationClickHandler(val fragment: NotificationsFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (this.kind) {
            0 -> {
                val notification = o as Notification
                val notificationTypeEnum = notification.type.name
                // A null type name gives -1, and an ordinal without a table entry gives 0; both
                // fall into the else branch, so nothing opens, but the id update below still runs.
                when (if (notificationTypeEnum == null) -1 else WhenMappings.`$SwitchMap$com$elmerio$models$Notification$Type`[notificationTypeEnum.ordinal]) {
                    1 -> {
                        notification.type.id?.toLong()?.let { id ->
                            val title = this.fragment.languageWords.pages.orders.get("details") as String
                            val args = bundleOf(
                                "arg_title" to title,
                                "order_id" to id
                            )
                            // Unguarded: navigate's third argument is the screen it must start from, and this
                            // screen stands under two ids (the home bell's and More's).
                            this.fragment.navigate(R.id.action_notificationsFragment_to_orderDetailsFragment, args)
                        }
                    }
                    2 -> {
                        val id = notification.type.id
                        if (id != null) {
                            val longId = id.toLong()
                            val viewModel = this.fragment.viewModel
                            viewModel.run {
                                // The result comes back through NotificationsViewModelHandler kind
                                // 1, which launches GetProductDetailsSuccess only when the
                                // response data is non-null.
                                productsRepository.getProductDetails(longId).collectFlowInScope(
                                    onSuccess = NotificationsViewModelHandler(viewModel, 1)
                                )
                            }
                        }
                    }
                    3 -> {
                        this.fragment.navigate(R.id.action_notificationsFragment_to_categoryFragment)
                    }
                    4 -> {
                        // Only campaigns that target a product to buy open anything; any other
                        // target type, or a missing campaign or product, does nothing.
                        if (notification.campaign?.targetType == Notification.TargetType.TargetBuyProduct) {
                            val product = notification.campaign?.targetProduct?.toBaseProduct()
                            if (product != null) {
                                this.fragment.showProductDetails(product)
                            }
                        }
                    }
                    else -> {}
                }
                val notificationId = notification.id
                if (notificationId != null) {
                    val longId = notificationId.toLong()
                    // This runs for every tapped notification, whatever branch ran. Locale.ENGLISH
                    // keeps ASCII digits and no grouping, so an id of 42 becomes "42".
                    this.fragment.viewModel.updateNotificationId(
                        String.format(Locale.ENGLISH, "%.0f", longId.toDouble())
                    )
                }
            }
            1 -> {
                val loadStates = o as CombinedLoadStates
                // A fresh kind-2 handler is the loading callback, so loading changes come back
                // here as setLoading calls.
                this.fragment.handleLoadState(loadStates.refresh, loadStates.append, this.fragment.adapter.itemCount, NotificationClickHandler(this.fragment, 2))
            }
            else -> {
                this.fragment.setLoading(o as Boolean)
            }
        }
    }
}

/*
 * Handles clicks on order actions, with type choosing the action: 0 opens a cancel-order bottom
 * sheet, 1 navigates to the rating screen, and any other value navigates to the invoice screen.
 * Titles, ids and the base URL are read from the fragment at click time, so they reflect its
 * current state.
 */
package app.orders.details

import android.view.View
import app.callbacks.StringUtils
import androidx.core.os.bundleOf
import com.elmerio.R
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import strings.JoinPath

class OrderDetailsActionClickListener(
    val fragment: OrderDetailsFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                CancelOrderSheetFragment().apply {
                    // The sheet answers through a CancelOrderCallback of type 0 bound to this
                    // fragment.
                    dialogListener = CancelOrderCallback(fragment, 0)
                }.show(
                    fragment.childFragmentManager,
                    "CancelOrderSheetFragment"
                )
            }

            1 -> {
                val title =
                    "${fragment.languageWords.pages.rating["rate_order"]} #${fragment.referenceId}"
                // The rating screen receives orderId as arg_rating and referenceId as order_id,
                // while the title shows referenceId.
                fragment.navigate(
                    R.id.ratingFragment,
                    bundleOf(
                        "arg_rating" to fragment.orderId,
                        "arg_title" to title,
                        "order_id" to fragment.referenceId
                    )
                )
            }

            else -> {
                val title =
                    "${fragment.languageWords.pages.orders["invoice"]} #${fragment.referenceId}"
                val baseURL = fragment.appData.baseURL
                // avoid a doubled slash when the base URL already ends with one
                val printPath = if (fragment.appData.baseURL?.last() == '/') {
                    JoinPath.joinPath(fragment.orderId, "print/")
                } else {
                    JoinPath.joinPath(fragment.orderId, "/print/")
                }

                // The print path is built from orderId, but the title and the orderId argument use
                // referenceId; concatUrl joins the base URL with that path.
                fragment.navigate(
                    R.id.ordersInvoiceFragment,
                    bundleOf(
                        "arg_title" to title,
                        "invoiceUrl" to StringUtils.concatUrl(baseURL, printPath),
                        "orderId" to fragment.referenceId
                    )
                )
            }
        }
    }
}

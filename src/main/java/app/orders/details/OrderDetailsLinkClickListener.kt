/*
 * Opens a fixed link on click: type 0 passes it to the fragment's tracking screen, and any other
 * type opens it as a URL with the fragment's context.
 */
package app.orders.details

import android.view.View
import app.util4.openUrl
import com.elmerio.features.store.orderDetails.OrderDetailsFragment

class OrderDetailsLinkClickListener(
    val fragment: OrderDetailsFragment,
    val link: String,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.openTracking(link)
            }

            else -> {
                (fragment.requireContext()).openUrl(link)
            }
        }
    }
}

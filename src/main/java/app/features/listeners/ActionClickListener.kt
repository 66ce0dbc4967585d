package app.features.listeners

import android.view.View
import com.elmerio.models.OrderDetailsRating
import app.adapters.MultiTypeAdapter
import app.ui.adapters2.RatingCurrencyAdapter
import com.elmerio.features.store.settings.subControllers.ListItem
import app.orders.cells.OrderShipmentView
import wallet.transactions.ui.WalletTransactionAdapter

/**
 * Click listener of the order screens' and the store-about lists' rows; [kind] picks the action and the types [owner] and
 * [data] are cast to, so a mismatched pair throws ClassCastException.
 */
class ActionClickListener(val kind: Int, val owner: Any?, val data: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // A rated product's upload button: the row's image-add listener hears no image (new images) and the product's id.
            0 -> (owner as ProductViewHolder).reviewCallback?.invoke("", (data as OrderDetailsRating.RatingProductModel).product?.id ?: 0L)
            // A currency row: the list's click listener hears the row's view and position.
            7 -> (owner as RatingCurrencyAdapter).let { it.onItemClicked?.invoke(v!!, data as? ListItem, it.items.indexOf(data)) }
            // A store-about row of an options sheet: the list's click listener hears the row's view, the row and its position.
            9 -> (owner as MultiTypeAdapter).let { (it.onItemClicked as? (View?, Any?, Int) -> Unit)?.invoke(v, data, it.items.indexOf(data)) }
            // A wallet transaction's row: the list's callback hears the transaction.
            21 -> (owner as WalletTransactionAdapter).callback?.invoke(data)
            // The shipment's tracking link opens the store's tracking page.
            else -> (owner as OrderShipmentView).onTrackingUrlClick?.invoke(data as String)
        }
    }
}

/*
 * Forwards one callback argument to the OrderShipmentView listener picked by kind, read at call
 * time, so later listener changes still apply.
 */
package app.orders.cells

import com.elmerio.models.BaseProduct
import com.elmerio.models.OrderProduct

/** Forwards an adapter callback to the listener of [owner] selected by [kind]. */
class CallbackRouter(private val owner: OrderShipmentView, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // A null or wrongly typed arg makes the cast throw.
            0 -> owner.onProductImageClick?.invoke(arg as BaseProduct)
            1 -> owner.onShowDetailsClicked?.invoke(arg as OrderProduct)
            2 -> owner.onItemClick?.invoke(arg as BaseProduct)
            3 -> owner.onDownloadFileClicked?.invoke(arg as String)
            else -> owner.onCopyToClipboardClick?.invoke(arg as String)
        }
    }
}

/*
 * Rows match by order id, and a matched row is rebound only when the two orders are not equal.
 */
package app.orders2

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.Order

object OrderDiffCallback : DiffUtil.ItemCallback<Order>() {

    override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean =
        oldItem == newItem
}

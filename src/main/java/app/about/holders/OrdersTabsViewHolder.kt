package app.about.holders

import androidx.recyclerview.widget.RecyclerView
import app.settings.handlers.SettingsSelectionHandler
import app.ui.binding.OrdersTabsBinding

/**
 * Shortcuts to orders, wishlist, notifications and rating for screens without a tab of their own.
 */
class OrdersTabsViewHolder(val binding: OrdersTabsBinding) : RecyclerView.ViewHolder(binding.root) {
    var onUserItemClick: SettingsSelectionHandler? = null

    init {
        binding.layoutOrders.setOnClickListener { onUserItemClick?.invoke("orders") }
        binding.layoutWishlist.setOnClickListener { onUserItemClick?.invoke("wish_list") }
        binding.layoutNotifications.setOnClickListener { onUserItemClick?.invoke("notifications") }
        binding.layoutRating.setOnClickListener { onUserItemClick?.invoke("rating") }
    }
}

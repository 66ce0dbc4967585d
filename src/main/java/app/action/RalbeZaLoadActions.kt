package app.action

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/** The product [productId] is to be added to ([enabled]) or taken out of the wishlist. */
@Parcelize
data class ToggleProductAction(val productId: Long, val enabled: Boolean) : Action()

/** The buyer's latest cart id is to be fetched; [isFromSelectFreeProduct] when a free product is being picked. */
@Parcelize
data class GetLatestCartIdAction(val isFromSelectFreeProduct: Boolean) : Action()

/** The product [productId] is to be loaded. */
@Parcelize
data class LoadProductAction(val productId: Long) : Action()

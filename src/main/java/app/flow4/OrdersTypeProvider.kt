package app.flow4

import app.callbacks3.ResponsePagingSource

internal class OrdersTypeProvider(
    private val variant: Int,
    private val source: OrdersRepository,
) : () -> Any {
    override operator fun invoke(): Any {
        return when (variant) {
            // Variant 0 pages all orders; any other value pages only pending ones, each with its
            // own type token.
            0 -> ResponsePagingSource(OrdersGetOrdersTypeToken().type, PendingCountLambda(source, 0))
            else -> ResponsePagingSource(OrdersGetPendingOrdersTypeToken().type, PendingCountLambda(source, 1))
        }
    }
}

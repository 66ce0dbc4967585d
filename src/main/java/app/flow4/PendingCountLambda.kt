/*
 * Fetches a page of orders: variant 0 all orders, any other only those with status pending.
 */
package app.flow4

internal class PendingCountLambda(private val source: OrdersRepository, private val variant: Int) {
    suspend operator fun invoke(page: Int, extra: Int): Any? = when (variant) {
        0 -> source.ordersService.getOrders(page)
        else -> source.ordersService.getOrdersByStatus("pending", page)
    }
}
